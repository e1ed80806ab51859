/*
 * Shows one native or banner ad in a bottom sheet and hides it when the preferences mark the app
 * as purchased. Each load call stores its widget in mAdView and then either hides it for
 * purchasers or makes it visible and starts loading. Success reaches nativeOrBannerLoadedInChild
 * and failure reaches nativeOrBannerFailed. onResume repeats the purchase check and onDestroy
 * releases the latest stored ad.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.view.View
import androidx.lifecycle.Lifecycle
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.AdLoadingDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants

abstract class AdBottomSheetFragment : BaseBottomSheetFragment() {

    private var adLoadingDialog: AdLoadingDialog? = null

    /**
     * For non-purchasers this runs the openAdDisplayed hook and then hides the stored widget;
     * purchasers get no hook.
     */
    fun openAdShowed() {
        if (!myPref.isAppPurchased) {
            openAdDisplayed()
            mAdView?.visibility = View.GONE
        }
    }

    /**
     * This only runs the hook and does not make the widget visible again.
     */
    fun openAdDismissed() {
        if (!myPref.isAppPurchased) {
            openAdHide()
        }
    }

    open fun openAdHide() {

    }

    open fun openAdDisplayed() {

    }

    open fun openAdTimeOut() {

    }

    /**
     * Each load call overwrites this, so only the latest widget is hidden or released.
     */
    private var mAdView: IkmWidgetAdView? = null

    fun loadDortalorNativeAdCustomOnBoard(
        screenName: String,
        screenTracking: String,
        adView: IkmWidgetAdView,
        fullWidth: Boolean = false,
        callbackClick: (() -> Unit)
    ) {
        try {
            // The widget is stored before the purchase check so that nativeOrBannerFailed(true)
            // can hide it.
            mAdView = adView
            if (myPref.isAppPurchased) {
                nativeOrBannerFailed(true)
                return
            }

            adView.visibility = View.VISIBLE

            // Once the view is destroyed, no load starts and the widget stays visible.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                DortalorConstants.loadNativeAdOnBoard(
                    adView, screenName, mContext, viewLifecycleOwner.lifecycle, fullWidth,
                    DortalorConstants.adListener(::nativeOrBannerLoadedInChild) { nativeOrBannerFailed() },
                    callbackClick = callbackClick
                )
            }
        } catch (_: Exception) {
        }
    }

    fun loadDortalorNativeAdCustom(
        screenName: String,
        screenTracking: String,
        adView: IkmWidgetAdView,
        fullWidth: Boolean = false
    ) {
        try {
            mAdView = adView
            if (myPref.isAppPurchased) {
                nativeOrBannerFailed(true)
                return
            }

            adView.visibility = View.VISIBLE

            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                DortalorConstants.loadNativeAd(
                    adView, screenName, mContext, viewLifecycleOwner.lifecycle, fullWidth,
                    DortalorConstants.adListener(::nativeOrBannerLoadedInChild) { nativeOrBannerFailed() }
                )
            }
        } catch (_: Exception) {
        }
    }

    open fun nativeOrBannerLoadedInChild() {

    }

    open fun nativeOrBannerFailedInChild() {

    }

    /**
     * Unlike the native loaders, this sets visibility only inside the lifecycle check and binds
     * the lifecycle itself before showAd.
     */
    fun loadDortalorBannerAd(
        screenName: String,
        screenTracking: String,
        adView: IkmWidgetAdView
    ) {
        try {
            mAdView = adView
            if (myPref.isAppPurchased) {
                nativeOrBannerFailed(true)
                return
            }
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                adView.visibility = View.VISIBLE
                adView.bindLifecycle(viewLifecycleOwner.lifecycle)
                adView.showAd(screenName, DortalorConstants.adListener(::nativeOrBannerLoadedInChild) { nativeOrBannerFailed() })
            }
        } catch (_: Exception) {
        }
    }

    fun makeAdViewNull() {
        mAdView = null
    }

    /**
     * Purchased means GONE with no hook. Otherwise a widget that already holds a loaded ad stays
     * VISIBLE, and an empty one becomes GONE and calls nativeOrBannerFailedInChild. If mAdView is
     * null, nothing happens.
     */
    fun nativeOrBannerFailed(isAppPurchased: Boolean = false) {
        mAdView?.apply {
            if (isAppPurchased) {
                visibility = View.GONE
            } else {
                if (isAdLoaded) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                    nativeOrBannerFailedInChild()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also hides the ad after a purchase made while the sheet was paused.
        if (myPref.isAppPurchased){
            nativeOrBannerFailed(isAppPurchased = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdView?.releaseAd()
    }
}
