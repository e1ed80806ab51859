/*
 * Manages one banner and one native ad view for a fragment. It loads them through
 * DortalorConstants unless myPref reports the app as purchased, and it sets their visibility after
 * a load, a failure or an open ad. Each load method first stores its view in bannerAdView or
 * nativeAdView, and every later step works on that stored view. These steps are the failure
 * handlers, the open-ad hooks, the reload methods and the release in onDestroy. Subclasses supply
 * the request and open-ad hooks and may override the loaded and failed callbacks.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import ads.OpenManager
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.AdLoadingDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDortalorFragment : Hilt_BaseDortalorFragment() {

    /**
     * Set only by the two native load methods and cleared by makeAdViewNull; while it is null,
     * every native visibility, reload and release step does nothing.
     */
    private var nativeAdView: IkmWidgetAdView? = null
    private var bannerAdView: IkmWidgetAdView? = null

    abstract fun requestBannerAd()
    abstract fun requestNativeAd()

    open fun nativeFailedInChild() {}
    open fun bannerFailedInChild() {}

    open fun nativeLoadedInChild() {}
    open fun bannerLoadedInChild() {}

    @Inject
    lateinit var openManager: OpenManager

    abstract fun openAdDisplayed()

    abstract fun openAdHide()

    private var adLoadingDialog: AdLoadingDialog? = null

    private fun listenOpenAds() {
        // Only touches the injected manager, failing if it was never injected
        openManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whichever views were registered last; views dropped by makeAdViewNull are not
        // released here.
        nativeAdView?.releaseAd()
        bannerAdView?.releaseAd()
    }

    override fun onResume() {
        super.onResume()
        listenOpenAds()
        // Checked on every resume, so a purchase made while the fragment was paused hides both
        // registered views on return.
        if (myPref.isAppPurchased) {
            onBannerLoadFailed(true)
            onNativeLoadFailed(true)
        }
    }


    fun loadDortalorBannerAd(
        screenName: String,
        screenTracking: String,
        adv: IkmWidgetAdView,
    ) {
        try {
            // Stored before the purchase check so the hide path below, and later resume and
            // open-ad handling, can reach this view.
            bannerAdView = adv
            if (myPref.isAppPurchased) {
                onBannerLoadFailed(showingNetBackGroundImage = true)
            } else {
                // Skips showing and binding once the fragment's own lifecycle is destroyed; the
                // view is still kept in bannerAdView.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    adv.visibility = View.VISIBLE
                    adv.bindLifecycle(viewLifecycleOwner.lifecycle)

                    // The trailing lambda calls onBannerLoadFailed with false, so a banner that
                    // already holds an ad stays visible instead of being hidden.
                    adv.showAd(screenName, DortalorConstants.adListener(::bannerLoadedInChild) { onBannerLoadFailed() })
                }
            }
        }catch (e:Exception){}
    }

    /**
     * With true, the view is hidden whatever its state. With false, a view whose isAdLoaded is
     * true stays visible, and any other view is hidden and nativeFailedInChild runs. For example,
     * after a purchase onResume passes true and the view goes GONE without the child callback.
     */
    fun onNativeLoadFailed(showingNetBackGroundImage: Boolean = false) {
        nativeAdView?.let {
            if (showingNetBackGroundImage) {
                it.visibility = View.GONE
            } else {
                if (it.isAdLoaded) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                    nativeFailedInChild()
                }
            }
        }
    }

    /**
     * Same rules as onNativeLoadFailed applied to bannerAdView, calling bannerFailedInChild only
     * when no ad is loaded and the flag is false.
     */
    fun onBannerLoadFailed(showingNetBackGroundImage: Boolean = false) {
        bannerAdView?.let {
            if (showingNetBackGroundImage) {
                it.visibility = View.GONE
            } else {
                if (it.isAdLoaded) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                    bannerFailedInChild()
                }
            }
        }
    }

    fun loadDortalorNativeAdCustom(
        screenName: String,
        screenTracking: String,
        adv: IkmWidgetAdView,
        isProxEx: Boolean = false,
        isTopPos: Boolean = false,
    ) {
        try {
            nativeAdView = adv
            Log.d("uuuuuuuu", "loadDortalorNativeAdCustom: ")
            if (myPref.isAppPurchased) {
                onNativeLoadFailed(true)
            } else {
                // Made visible before the lifecycle check, so on a destroyed fragment the view
                // stays visible with no load started.
                adv.visibility = View.VISIBLE
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    DortalorConstants.loadNativeAd(
                        adv,
                        screenName,
                        mContext,
                        lifecycle,
                        isProxEx,
                        DortalorConstants.adListener(::nativeLoadedInChild) { onNativeLoadFailed() }
                    )
                }
            }
        }catch (e:Exception){}
    }

    fun loadDortalorNativeAdCustomOnBoard(
        screenName: String,
        screenTracking: String,
        adv: IkmWidgetAdView,
        isProxEx: Boolean = false,
        callbackClick: () -> Unit,
    ) {
        try {
            nativeAdView = adv
            if (myPref.isAppPurchased) {
                onNativeLoadFailed(true)
            } else {
                adv.visibility = View.VISIBLE
                // Uses the view lifecycle rather than the fragment's; reading viewLifecycleOwner
                // with no view throws, and the catch below swallows that.
                if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    DortalorConstants.loadNativeAdOnBoard(
                        adv,
                        screenName,
                        mContext,
                        viewLifecycleOwner.lifecycle,
                        isProxEx,
                        DortalorConstants.adListener(::nativeLoadedInChild) { onNativeLoadFailed() },
                        callbackClick
                    )
                }
            }
        } catch (e: Exception) {
        }
    }




    private fun openAdFailed() {}


    open fun openAdTimeOut() {}

    /**
     * Purchased users get no openAdHide callback.
     */
    fun openAdDismissed() {
        if (!myPref.isAppPurchased) {
            openAdHide()
        }
    }

    fun openAdShowed() {
        if (!myPref.isAppPurchased) {
            openAdDisplayed()
            // Both ad views stay hidden after the open ad; nothing in this class makes them
            // visible again.
            nativeAdView?.visibility = View.GONE
            bannerAdView?.visibility = View.GONE

        }
    }

    /**
     * Runs requestBannerAd whenever a banner view is registered and the app is not purchased,
     * whatever isAdLoaded reports.
     */
    fun reloadBannerAd() {
        if (!myPref.isAppPurchased) {
            bannerAdView?.let {
                if (!it.isAdLoaded) {
                    requestBannerAd()
                } else {
                    requestBannerAd()
                }
            }

        }
    }

    fun reloadNativeAd() {
        if (!myPref.isAppPurchased) {
            nativeAdView?.let {
                if (!it.isAdLoaded) {
                    requestNativeAd()
                } else {
                    requestNativeAd()
                }
            }
        }
    }

    /**
     * After this, onDestroy releases neither view and the visibility and reload methods skip both
     * until a load method registers a view again.
     */
    fun makeAdViewNull() {
        nativeAdView = null
        bannerAdView = null
    }


}
