/*
 * Shows a loaded ad as a collapsible banner inside a PopupWindow attached to the holder's root
 * view. run waits for the loading deferred. A null result falls back to a cached
 * BANNER_COLLAPSE_C2 ad or reports NOT_VALID_ADS_TO_SHOW. Otherwise run builds or reuses the
 * holder's popup, places it at the anchor's top or below it depending on collapsePosition, and
 * dismisses it when the root view detaches. It also fills the container with a native view picked
 * by ad network and reveals a close button after a delay. The popup and its dismiss listener live
 * on the shared AdHolder, so each run rebinds the listener to the newest ad.
 */
package com.dortalor.sdk.ik_sdk.show

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import com.dortalor.sdk.ik_sdk.ads8.NativeMaxAdResult
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import app.ads.callbacks2.AdClickListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Job to show BANNER_COLLAPSE ad.
 */
internal class ShowBannerCollapseJob(
    private val loadingFlag: CompletableDeferred<IKSdkBaseLoadedAd?>,
    private val adManager: AdHolder,
    private val placement: String,
    private val detailDto: IKSdkProdWidgetDetailDto,
    private val listener: AdClickListener
) {
    /**
     * Only the activity lookup is moved to Main; every other view call in this method runs on the
     * caller's dispatcher.
     */
    suspend fun run(scope: CoroutineScope) {
        // This suspends until the loader completes the deferred, with either an ad or null.
        val cached = loadingFlag.await()
        if (cached == null) {
            // The fallback checks only BANNER_COLLAPSE_C2 and passes an empty script name.
            if (AdCache.getCachedAd(IKAdFormat.BANNER_COLLAPSE_C2) != null) {
                adManager.onShowAd(IKAdFormat.BANNER_COLLAPSE_C2, "", placement, detailDto, listener)
            } else {
                listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
            return
        }

        // If the holder is still loading, run ends without calling the listener.
        if (adManager.isLoading) return

        var view: View? = null

        // Errors here are only printed. The code after this block still binds the ad and the close
        // button to whatever view was obtained, and that view is null if inflation never happened.
        runCatching {
            // Dismissing a popup that is showing fires its listener, so the ad it was bound to
            // reaches onCollapseDismissed before the popup is rebound.
            adManager.popupWindow?.dismiss()
            // A null, destroyed or finishing activity skips popup setup, and view stays null.
            val activity = withContext(Dispatchers.Main) { ActivityHolder.activityH.get() }
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                // The popup is built once and reused; its dismiss listener is set to the current ad
                // on each show.
                if (adManager.popupWindow == null) {
                    // If the safe cast fails, the inflater is null, so the popup is created with
                    // no content view.
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    view = inflater?.inflate(R.layout.layout_banner_collapse, null)
                    // The popup spans the full width, wraps its content in height, and is not
                    // focusable (last argument false).
                    adManager.popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                        setOnDismissListener { handleLoadedAd(adManager, cached) }
                    }
                } else {
                    view = adManager.popupWindow?.contentView
                    adManager.popupWindow?.setOnDismissListener { handleLoadedAd(adManager, cached) }
                }

                // This receives the anchor's screen x and y. Without an anchor it stays at 0, 0.
                val location = IntArray(2)
                adManager.anchor?.getLocationOnScreen(location)
                if (detailDto.collapsePosition == POSITION_TOP) {
                    // The show is posted to the root view's queue. If rootView is null, nothing is
                    // posted.
                    adManager.rootView?.post { showPopupAtTop(activity, scope, adManager, location) }
                } else {
                    val display = AppForegroundManager.getDisplayCompat(activity)
                    var metrics = DisplayMetrics()
                    // On R and newer, the system resource metrics are used, and the real display
                    // metrics are read only when density came back 0. Older versions read the
                    // display's real metrics directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        metrics = Resources.getSystem().displayMetrics
                        if (metrics.density == 0f && display != null) {
                            @Suppress("DEPRECATION")
                            display.getRealMetrics(metrics)
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        display?.getRealMetrics(metrics)
                    }
                    // This is the space below the anchor. For example, with heightPixels 2400,
                    // anchor top 2000 and anchor height 150, the popup sits 250 px above the
                    // bottom edge.
                    val heightPixels = metrics.heightPixels - location[1] - (adManager.anchor?.height ?: 0)
                    adManager.rootView?.post { showPopupAtBottom(activity, scope, adManager, heightPixels) }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

        // An already detached root view dismisses the popup at once. An attached one gets a
        // one-shot listener that dismisses the popup on Main when the view detaches. A null
        // rootView matches neither branch and adds no listener.
        if (adManager.rootView?.isAttachedToWindow == false) {
            runCatching { adManager.popupWindow?.dismiss() }
        } else {
            adManager.rootView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    scope.launch(Dispatchers.Main) { adManager.popupWindow?.dismiss() }
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }

        // The container is cleared first because a reused popup still holds the previous ad's
        // view.
        view?.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)?.let { container ->
            container.removeAllViews()
            runCatching {
                // AdMob and Ad Manager ads are cast to NativeAd, and Max ads to NativeMaxAdResult.
                // A mismatched type becomes null. For other networks adView is null, and
                // addView(null) throws; runCatching swallows that.
                val adView = when (cached.adNetwork) {
                    AdNetwork.AD_MOB.value -> NativeAdViewFactory.createNativeAdView(adManager.context, cached.loadedAd as? NativeAd, AdHolder.resolveLayout(adManager))
                    AdNetwork.AD_MANAGER.value -> NativeAdBinder.createNativeAdView(adManager.context, cached.loadedAd as? NativeAd, AdHolder.resolveLayout(adManager))
                    AdNetwork.AD_MAX.value -> MaxNativeAdViewFactory.createNativeAdView(adManager.context, cached.loadedAd as? NativeMaxAdResult, AdHolder.resolveLayout(adManager))
                    else -> null
                }
                container.addView(adView)
            }
        }

        // A top popup shows the bottom line and close button; any other position shows the top
        // ones.
        if (detailDto.collapsePosition == POSITION_TOP) {
            view?.findViewById<View>(R.id.bannerAdCollapseBottom_line)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.bannerAdCollapseBottom_close)?.apply {
                setOnClickListener { dismissPopupOnClick(adManager, it) }
                // The close button is made visible 1688 ms after binding.
                postDelayed({ showViewSafely(this) }, 1688L)
            }
        } else {
            view?.findViewById<View>(R.id.bannerAdCollapseTop_line)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.bannerAdCollapseTop_close)?.apply {
                setOnClickListener { dismissPopupOnTap(adManager, it) }
                postDelayed({ showImageSafely(this) }, 1688L)
            }
        }
    }

    companion object {
        /**
         * The code compares collapsePosition with this value. Any other value, including null,
         * takes the bottom path.
         */
        private const val POSITION_TOP = "top"

        /**
         * This is the popup's dismiss listener; it passes the ad bound at show time to
         * onCollapseDismissed.
         */
        fun handleLoadedAd(h: AdHolder, ad: IKSdkBaseLoadedAd) {
            h.onCollapseDismissed(ad)
        }

        /**
         * The activity is checked again because this runs later from the root view's queue. Show
         * errors are swallowed.
         */
        fun showPopupAtTop(activity: Activity, scope: CoroutineScope, adManager: AdHolder, location: IntArray) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                runCatching {
                    adManager.popupWindow?.showAtLocation(adManager.rootView, Gravity.TOP, 0, location[1])
                }
            }
        }

        /**
         * With Gravity.BOTTOM, heightPixels is the offset up from the bottom edge.
         */
        fun showPopupAtBottom(activity: Activity, scope: CoroutineScope, adManager: AdHolder, heightPixels: Int) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                runCatching {
                    adManager.popupWindow?.showAtLocation(adManager.rootView, Gravity.BOTTOM, 0, heightPixels)
                }
            }
        }

        fun showViewSafely(view: ImageView) {
            runCatching { view.visibility = View.VISIBLE }
        }

        fun showImageSafely(view: ImageView) {
            runCatching { view.visibility = View.VISIBLE }
        }

        /**
         * Dismissing fires the popup's dismiss listener, so the bound ad reaches
         * onCollapseDismissed.
         */
        fun dismissPopupOnClick(adManager: AdHolder, view: View) {
            adManager.popupWindow?.dismiss()
        }

        fun dismissPopupOnTap(adManager: AdHolder, view: View) {
            adManager.popupWindow?.dismiss()
        }
    }
}
