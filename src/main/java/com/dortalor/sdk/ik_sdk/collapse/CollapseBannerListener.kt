/*
 * Wraps an optional AdEventListener3 and forwards all five callbacks to it with safe calls, so a
 * null delegate simply drops the events. On a ready ad and on a show failure, it also logs under
 * the collapse-banner tag. After forwarding those two events, it calls AdCacheClearer.clear(null).
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class CollapseBannerListener(
    private val delegate: AdEventListener3?
) : AdEventListener3 {

    companion object {
        private const val LOG_TAG = "IKBannerCollapseBannerController"
        fun getOnAdReadyMessage() = "showAdNetworkBackup_ onAdReady"
        fun getAdShowFailMessage(e: IKAdError) = "showAdNetworkBackup_ onAdShowFail_ $e"
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate?.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.log(LOG_TAG) { getOnAdReadyMessage() }
        delegate?.onAdLoaded(adData, scriptName, adNetworkName)
        // The clear runs after the delegate has been notified. It runs only here and after a show
        // failure, not after a load failure or on close or click.
        AdCacheClearer.clear(null)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate?.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.log(LOG_TAG) { getAdShowFailMessage(error) }
        delegate?.onAdShowFail(error, scriptName, adNetworkName)
        AdCacheClearer.clear(null)
    }
}
