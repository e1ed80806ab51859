/*
 * Shows banner and native ad widgets on screens built on this class and keeps them out of sight
 * for purchased users. Each load call first stores its widget. It then either hides the widget
 * when myPref.isAppPurchased is set, or starts a load whose listener sends success to the
 * *LoadedInChild hooks and failure to the private failure handlers. The reload, open-ad and resume
 * handlers act only on widgets a load call has stored, and onDestroy releases them.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.AdLoadingDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import ads.OpenManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDortalorActivity : ActivityBase() {


    abstract fun requestBannerAd()
    abstract fun requestNativeAd()

    /**
     * Set by each load call and never cleared; while it is null, failure, reload and open-ad
     * handling skip the banner.
     */
    private var bannerAdView: IkmWidgetAdView? = null
    private var nativeAdView: IkmWidgetAdView? = null
    private var adLoadingDialog: AdLoadingDialog? = null

    abstract fun openAdDisplayed()
    abstract fun openAdHide()

    private fun openAdFailed() {
    }


    fun onBannerLoadFailed(isPro: Boolean = false) {
        // Nothing happens until loadDortalorBannerAd has stored a view.
        val adView = bannerAdView ?: return

        if (isPro) {
            adView.visibility = View.GONE
            return
        }

        // With isPro false, a widget that still reports a loaded ad stays visible; only when none
        // is loaded is it hidden and bannerFailedInChild called.
        if (adView.isAdLoaded) {
            adView.visibility = View.VISIBLE
        } else {
            adView.visibility = View.GONE
            bannerFailedInChild()
        }
    }

    private fun onNativeLoadFailed(isPro: Boolean = false) {
        val adView = nativeAdView ?: return

        if (isPro) {
            adView.visibility = View.GONE
            return
        }

        if (adView.isAdLoaded) {
            adView.visibility = View.VISIBLE
        } else {
            adView.visibility = View.GONE
            nativeFailedInChild()
        }
    }

    open fun nativeLoadedInChild() {}
    open fun nativeFailedInChild() {}
    open fun bannerLoadedInChild() {}
    open fun bannerFailedInChild() {}

    open fun openAdTimeOut() {}

    fun openAdDismissed() {
        if (!myPref.isAppPurchased) openAdHide()
    }

    /**
     * Purchased users skip everything; otherwise the subclass is told first, then both stored
     * widgets are hidden.
     */
    fun openAdShowed() {
        if (myPref.isAppPurchased) return

        openAdDisplayed()

        nativeAdView?.visibility = View.GONE
        bannerAdView?.visibility = View.GONE
    }

    fun reloadBannerAd() {
        if (myPref.isAppPurchased) return

        // Both branches call requestBannerAd, so any stored widget leads to a new request whether
        // or not it holds an ad; with none stored, nothing is requested.
        bannerAdView?.let {
            if (!it.isAdLoaded) requestBannerAd()
            else requestBannerAd()
        }
    }

    fun reloadNativeAd() {
        if (myPref.isAppPurchased) return

        nativeAdView?.let {
            if (!it.isAdLoaded) requestNativeAd()
            else requestNativeAd()
        }
    }


    fun loadDortalorBannerAd(
        screenName: String,
        screenTracking: String,
        adv: IkmWidgetAdView
    ) {
        try {
            // Stored before the purchase check so onBannerLoadFailed(true) can find and hide it,
            // and so onDestroy releases it even if loading stops early.
            this.bannerAdView = adv

            if (myPref.isAppPurchased) {
                onBannerLoadFailed(true)
                return
            }

            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

            adv.visibility = View.VISIBLE
            adv.bindLifecycle(lifecycle)

            // Success calls bannerLoadedInChild; failure calls onBannerLoadFailed with isPro
            // false.
            adv.showAd(screenName, DortalorConstants.adListener(::bannerLoadedInChild) { onBannerLoadFailed() })

        } catch (e: Exception) {
        }
    }


    fun loadDortalorNativeAdCustom(
        screenName: String,
        screenTracking: String,
        adv: IkmWidgetAdView,
        loadWithMedia: Boolean = false,
        googleTest: Boolean = false,
    ) {
        // Any Exception from these steps is caught and ignored.
        try {
            nativeAdView = adv

            Log.d("uuuuuuuu", "loadDortalorNativeAdCustom: ")
            if (myPref.isAppPurchased) {
                onNativeLoadFailed(true)
                return
            }

            // Unlike the banner path, the widget is made visible before the lifecycle check, so a
            // destroyed screen leaves it visible with no load started.
            adv.visibility = View.VISIBLE

            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

            DortalorConstants.loadNativeAd(
                adv,
                screenName,
                activity,
                lifecycle,
                loadWithMedia,
                DortalorConstants.adListener(::nativeLoadedInChild) { onNativeLoadFailed() },
                googleTest
            )

        } catch (e: Exception) {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        bannerAdView?.let { it.releaseAd() }
        nativeAdView?.let { it.releaseAd() }
    }


    @Inject
    lateinit var openManager: OpenManager
    /**
     * On every resume, a purchased user's stored widgets are hidden, so a purchase recorded while
     * the screen was away takes effect on return.
     */
    override fun onResume() {
        super.onResume()
        listenOpenAds()
        if (myPref.isAppPurchased) {
            onBannerLoadFailed(true)
            onNativeLoadFailed(true)
        }
    }

    private fun listenOpenAds(){
        openManager.javaClass
    }


}
