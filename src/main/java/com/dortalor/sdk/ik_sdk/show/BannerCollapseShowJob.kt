/*
 * Shows a collapsible banner ad in a PopupWindow placed over the controller's widget view. run
 * awaits a primary and a fallback ad and stops unless both exist and the primary counts as usable.
 * It then builds or reuses the popup and shows it at the widget's top or bottom edge through posts
 * to the container. It fills the popup with the fallback ad's view and wires a delayed close
 * button; closing the popup attaches the fallback ad to the controller.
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
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import app.ads.callbacks2.AdClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * run reads and changes the controller's state: its popup, container, widget view, keep-alive flag
 * and expiry.
 */
internal class BannerCollapseShowJob(
    private val primaryAdSource: Deferred<IKSdkBaseLoadedAd?>,
    private val fallbackAdSource: Deferred<IKSdkBaseLoadedAd?>,
    private val controller: AdController,
    private val placement: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val adCallback: AdClickListener,
) {

    companion object {
        /**
         * Both close handlers ignore the clicked view and only dismiss the popup, which fires the
         * dismiss listener set in run.
         */
        private val dismissOnTopClose = { ref: AdController, v: View ->
            ref.popupWindow?.dismiss()
            Unit
        }

        private val dismissOnBottomClose = { ref: AdController, v: View ->
            ref.popupWindow?.dismiss()
            Unit
        }

        /**
         * Serves as the popup's dismiss listener, so closing the collapsed banner hands the
         * fallback ad to the controller.
         */
        private val attachLoadedAd = object : Function2<AdController, IKSdkBaseLoadedAd, Unit> {
            override fun invoke(p1: AdController, p2: IKSdkBaseLoadedAd) {
                p1.attachLoadedAd(p2)
            }
        }

        private val makeVisibleSafe = { ref: ImageView ->
            runCatching { ref.visibility = View.VISIBLE }
            Unit
        }

        /**
         * The popup's top edge goes at the widget's on-screen y. The activity is checked again
         * because this runs later from a posted message, and runCatching swallows any failure to
         * show.
         */
        private val showPopupAtTop =
            { context: Activity, lifetimeScope: CoroutineScope, ref: AdController, location: IntArray ->
                if (!context.isDestroyed && !context.isFinishing) {
                    runCatching { ref.popupWindow?.showAtLocation(ref.container, Gravity.TOP, 0, location[1]) }
                }
                Unit
            }

        /**
         * With Gravity.BOTTOM the y offset counts up from the screen's bottom edge, and run
         * computes it so the popup's bottom meets the widget's bottom.
         */
        private val showPopupAtBottom = { context: Activity, lifetimeScope: CoroutineScope, ref: AdController, rootBottomThing: Int ->
            if (!context.isDestroyed && !context.isFinishing) {
                runCatching { ref.popupWindow?.showAtLocation(ref.container, Gravity.BOTTOM, 0, rootBottomThing) }
            }
            Unit
        }

        private val formatError = { it: Throwable -> "error:${it.message}" }

        private val makeVisible = { ref: ImageView ->
            runCatching { ref.visibility = View.VISIBLE }
            Unit
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val bannerCollapseAd = primaryAdSource.await()
        val defaultAd = fallbackAdSource.await()
        var loadingPrimaryOk: Boolean = false
        // A null primary ad always ends the run at the check below. Before that, it either
        // requests a collapse-banner load when one is cached or reports NOT_VALID_ADS_TO_SHOW to
        // the callback.
        if (bannerCollapseAd == null) {
            if (AdCache.getCachedAd(IKAdFormat.BANNER_COLLAPSE_C1_BN) != null) {
                controller.load(IKAdFormat.BANNER_COLLAPSE_C1_BN, mediationId = "", placement = placement, widgetConfig = widgetDetail) { success ->
                    loadingPrimaryOk = success
                    Unit
                }
            } else {
                adCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
        } else {
            loadingPrimaryOk = true
        }
        if (bannerCollapseAd == null || defaultAd == null || !loadingPrimaryOk) return
        // A keep-alive controller whose expireTime is -1 or lower shows nothing new.
        if (controller.isKeepAlive && controller.expireTime <= -1) return
        delay(200L)
        var contentView: View? = null
        runCatching {
            // Dismissing a popup left from an earlier run lets that run's dismiss listener fire
            // for its own fallback ad before the listener is replaced.
            controller.popupWindow?.dismiss()

            // If this activity is null, destroyed or finishing, no popup is built or shown, yet
            // the container and content-view steps after this block still run.
            val activity = withContext(kotlinx.coroutines.Dispatchers.Default, ReturnUnitAction()) as Activity?
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                // An existing PopupWindow is reused with its old content view and its dismiss
                // listener set to the current ad; a new one is inflated only when none exists.
                if (controller.popupWindow != null) {
                    contentView = controller.popupWindow?.contentView
                    controller.popupWindow?.setOnDismissListener { attachLoadedAd(controller, defaultAd) }
                } else {
                    val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    contentView = layoutInflater?.inflate(R.layout.layout_banner_collapse, null)

                    // Passing false makes the popup non-focusable, so focus and key events stay
                    // with the activity.
                    controller.popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                        .apply { this.setOnDismissListener { attachLoadedAd(controller, defaultAd) } }
                }

                val location = IntArray(2)
                controller.widgetView?.getLocationOnScreen(location)

                if (widgetDetail.collapsePosition == "top") {
                    controller.container?.post { showPopupAtTop(activity, scope, controller, location) }
                } else {
                    val display = AppForegroundManager.getDisplayCompat(activity)
                    var rawScreenWidth = DisplayMetrics()
                    // From Android R, the system resource metrics are used, and getRealMetrics
                    // serves only as a fallback when their density is 0. Older versions read the
                    // display's real metrics directly and leave zeros if display is null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        rawScreenWidth = Resources.getSystem().displayMetrics
                        if (rawScreenWidth.density == 0.0f && display != null) display.getRealMetrics(rawScreenWidth)
                    } else {
                        display?.getRealMetrics(rawScreenWidth)
                    }
                    // Example: heightPixels 2400, widget top 2200 and widget height 150 give 50,
                    // so the bottom-gravity popup ends 50 px above the screen bottom, where the
                    // widget ends.
                    val rootBottomThing = rawScreenWidth.heightPixels - location[1] - (controller.widgetView?.height ?: 0)
                    controller.container?.post { showPopupAtBottom(activity, scope, controller, rootBottomThing) }
                }
            }
        }.onFailure { error ->
            controller.trackEvent("cunnn") { formatError(error) }
        }

        // If the container is not attached, its popup is dismissed at once. If it is attached, it
        // gets an AdLoader2 attach-state listener built from the container, scope and controller.
        val container = controller.container
        if (container != null) {
            if (!container.isAttachedToWindow) {
                runCatching { controller.popupWindow?.dismiss() }
            } else container.addOnAttachStateChangeListener(
                AdLoader2(
                    container,
                    scope,
                    controller
                )
            )
        }
        // contentView is null when the popup step failed or was skipped, and then the ad view and
        // close button are never set up.
        val bannerAdCollapseContainer =
            contentView?.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)
        if (bannerAdCollapseContainer != null) {
            // Clearing first keeps a reused content view from still holding the previous ad.
            // addView is guarded because it throws if the ad view already has a parent or is not a
            // View.
            bannerAdCollapseContainer.removeAllViews()
            runCatching { bannerAdCollapseContainer.addView(defaultAd.getLoadedAd() as View?) }
        }
        // the close button only becomes visible after a delay
        if (widgetDetail.collapsePosition == "top") {
            // A top-placed popup uses its bottom divider and close button, and a bottom-placed one
            // uses its top pair.
            contentView?.findViewById<View>(R.id.bannerAdCollapseBottom_line)?.let { it.visibility = View.VISIBLE }
            contentView?.findViewById<ImageView>(R.id.bannerAdCollapseBottom_close)?.let {
                it.setOnClickListener { view -> dismissOnTopClose(controller, view) }
                it.postDelayed({ makeVisibleSafe(it) }, 1688L)
            }
        } else {
            contentView?.findViewById<View>(R.id.bannerAdCollapseTop_line)?.let { it.visibility = View.VISIBLE }
            contentView?.findViewById<ImageView>(R.id.bannerAdCollapseTop_close)?.let {
                it.setOnClickListener { view -> dismissOnBottomClose(controller, view) }
                it.postDelayed({ makeVisible(it) }, 1688L)
            }
        }
    }

}
