/*
 * Wraps an optional AdEventListener3 for the backup banner network. Every event is passed on to
 * the delegate when one is set. The two load outcomes, success and failure, also write a debug log
 * and call AdCacheClearer.clear with null. Click, impression and show-failure events are forwarded
 * unchanged, with no logging and no clearing.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer

/**
 * When delegate is null, events are dropped, but load outcomes are still logged and still clear
 * the cache.
 */
internal class BackupAdListener(
    private val delegate: AdEventListener3?
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // The log text comes from a lambda rather than a string built here.
        AdLogger.logD("BannerInlineController_") { backupReadyLog() }
        delegate?.onAdLoaded(adData, scriptName, adNetworkName)
        // Clearing runs only after the delegate returns. It gets null because this listener holds
        // no Job.
        AdCacheClearer.clear(null)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.logD("BannerInlineController_") { backupShowFailLog(error) }
        delegate?.onAdLoadFail(error, scriptName, adNetworkName)
        // As on success, the delegate is told first and the cache is cleared afterwards.
        AdCacheClearer.clear(null)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        delegate?.onAdImpression(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate?.onAdShowFail(error, scriptName, adNetworkName)
    }

    companion object {
        private fun backupReadyLog(): String =
            "showAdNetworkBackup_ onAdReady"

        private fun backupShowFailLog(e: IKAdError): String =
            "showAdNetworkBackup_ onAdShowFail_ $e"
    }
}
