/*
 * Wraps an optional delegate listener and passes each banner ad event on to it. Load success and
 * load failure are also logged. After the delegate is notified, they call
 * clearStalePreloadedBanners(null) on AdSdkHolder.holder. Click, show-fail and shown events are
 * only forwarded.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Listener chuyển tiếp mọi sự kiện quảng cáo tới delegate,
 * có ghi log khi load xong hoặc load lỗi.
 */
internal class BannerAdListenerForwarder(val delegate: AdEventListener3?) : AdEventListener3 {
    /**
     * With a null delegate the event is dropped, but the log line and the stale-banner clearing
     * still run.
     */
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.log(TAG) { adReadyMessage() }
        delegate?.onAdLoaded(adData, scriptName, adNetworkName)
        AdSdkHolder.holder.clearStalePreloadedBanners(null)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.log(TAG) { adShowFailMessage(error) }
        delegate?.onAdLoadFail(error, scriptName, adNetworkName)
        AdSdkHolder.holder.clearStalePreloadedBanners(null)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate?.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate?.onAdShown(scriptName, adNetworkName)
    }

    /**
     * TAG and both message builders are used only by the two load callbacks above.
     */
    companion object {
        private const val TAG = "BannerController"

        fun adReadyMessage(): String = "showAdNetworkBackup_ onAdReady"

        fun adShowFailMessage(error: IKAdError): String = "showAdNetworkBackup_ onAdShowFail_ $error"
    }
}
