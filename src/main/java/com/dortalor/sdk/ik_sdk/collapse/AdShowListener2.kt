/*
 * Relays ad-network events to an AdCallback for one placement. Both load outcomes first clear
 * cached state keyed by adHandler through AdCacheClearer. A successful load is then passed to the
 * listener. A failed load is not reported to it directly but is handed, with the placement name,
 * widget detail and listener, to AdManagerX.handleLoadFail. Dismiss, show-failure and shown events
 * go to the listener unchanged and leave the cache alone.
 */
package com.dortalor.sdk.ik_sdk.collapse

import bf.k1_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.show.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/** Default SDK-side delegate for an AdNetworkController interaction. Forwards events and hands load failures to [AdManagerX]. */
internal class AdShowListener2(
    private val listener: AdCallback,
    private val adHandler: k1_2,
    private val placementName: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        AdLogger.log("IKBannerCollapseBannerController") { "showAdNetwork_  onAdReady" }
        // The cache is cleared before the listener runs, so code inside listener.onAdLoaded
        // already sees the cleared state.
        AdCacheClearer.clear(adHandler)
        listener.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        AdLogger.log("IKBannerCollapseBannerController") { "showAdNetwork_  onAdShowFail_ $error" }
        AdCacheClearer.clear(adHandler)
        // The listener gets no onAdLoadFail call here; any failure notice it receives comes only
        // through AdManagerX.handleLoadFail.
        AdManagerX.handleLoadFail(placementName, widgetDetail, error, listener)
    }

    override fun onAdDismissed(scriptName: String, adNetworkName: String) {
        listener.onAdDismissed(scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        // Show failures skip both the cache clear and the AdManagerX path, which only load results
        // trigger.
        listener.onAdShowFailed(error, scriptName, adNetworkName)
    }

    /**
     * onAdShowed is passed on to the listener as onAdShown.
     */
    override fun onAdShowed(scriptName: String, adNetworkName: String) {
        listener.onAdShown(scriptName, adNetworkName)
    }
}
