/*
 * Wraps an optional AdEventListener3 and adds logging under the BannerController tag. When the
 * delegate is null, every event is dropped, but load success and load failure still clear the
 * pending preload cache.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Chuyển tiếp sự kiện quảng cáo tới [delegate] (có thể null).
 *
 * Sau khi tải xong hoặc tải lỗi còn dọn cache pending qua
 * `AdSdkHolder.clearPendingPreloadAdCache`.
 */
internal class BannerAdDelegate(private val delegate: AdEventListener3?) :
    AdEventListener3 {

    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.log("BannerController") { logAdReady() }
        delegate?.onAdLoaded(
            adData,
            scriptName,
            adNetworkName
        )
        // Runs after the delegate returns, unlike BackupAdCallback, which clears first. It passes
        // null instead of a Job handle.
        AdSdkHolder.clearPendingPreloadAdCache(null)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.log("BannerController") {
            logAdShowFail(error)
        }
        // The failure is only forwarded; no fallback network is tried from this class.
        delegate?.onAdLoadFail(
            error,
            scriptName,
            adNetworkName
        )
        AdSdkHolder.clearPendingPreloadAdCache(null)
    }

    /**
     * Clicks, shows and show failures are forwarded without logging or cache changes.
     */
    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(
            scriptName,
            adNetworkName
        )
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate?.onAdShowFail(
            error,
            scriptName,
            adNetworkName
        )
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate?.onAdShown(
            scriptName,
            adNetworkName
        )
    }

    companion object {
        private fun logAdReady(): String {
            return "showPlaygapAdBackup_ onAdReady"
        }

        private fun logAdShowFail(error: IKAdError): String {
            return "showPlaygapAdBackup_ onAdShowFail_ $error"
        }
    }
}
