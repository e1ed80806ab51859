/*
 * Tries to load and then show a backup ad for one placement after an earlier failure. invoke reads
 * the backup config off the caller's dispatcher, resolves an ad unit and a network loader for it,
 * and starts the load with a BackupLoadCallback, which shows the ad once it loads. There are three
 * early exits: a missing or disabled config, no ad unit, or an unknown network. Each one reports
 * the original error to the callback as a show failure and returns.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import com.dortalor.sdk.ik_sdk.startup.NativeConfigLoader
import kotlinx.coroutines.withContext

internal class LoadAndShowBackupAd(
    private val callback: com.dortalor.sdk.ik_sdk.listener.AdEventListener3?,
    private val error: IKAdError,
    private val placementId: String,
) {
    /**
     * Returns once the load has started; the later show or load failure arrives through
     * BackupLoadCallback, not as a result of this call.
     */
    suspend operator fun invoke() {
        val bannerConfig = AdConfigCache.bannerConfig
        // The config loader runs on the kotlinx.coroutines.Dispatchers.Default context, not on the caller's context.
        val backupConfig =
            withContext(kotlinx.coroutines.Dispatchers.Default) {
                NativeConfigLoader()
            }
        // A null config and a config with enable set to false are treated the same way.
        if (backupConfig == null || !backupConfig.enable) {
            AdLogger.log("IKNativeController_") {
                getOnAdShowFailLog()
            }
            callback?.onAdShowFail(error, "", "unknown")
            return
        }

        val adConfig = AdManager.findAdUnit(backupConfig)
        if (adConfig == null) {
            callback?.onAdShowFail(error, "", "unknown")
            AdLogger.log("IKNativeController_") {
                getOtherAdInvalidLog()
            }
            return
        }

        // Only the three network values AD_MOB, AD_MANAGER and AD_MAX map to a loader; any other
        // value yields null and takes the failure branch below.
        val backupAdLoader = when (backupConfig.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                AdManager.admobAdLoader
            }
            AdNetwork.AD_MANAGER.value -> {
                AdManager.adManagerLoader
            }
            AdNetwork.AD_MAX.value -> {
                AdManager.maxAdLoader
            }
            else -> {
                null
            }
        }
        if (backupAdLoader == null) {
            AdLogger.log("IKNativeController_") {
                getNetworkInvalidLog()
            }
            callback?.onAdShowFail(error, "", "unknown")
            return
        } else {
            AdLogger.log("IKNativeController_") {
                getLoadSingleAdTimeoutLog()
            }
            // load backup ad, it is shown once loaded
            backupAdLoader.loadAd(
                AdManager.scope,
                placementId,
                adConfig,
                BackupLoadCallback(callback, backupAdLoader, placementId)
            )
        }
    }

    companion object {
        private fun getOnAdShowFailLog(): String {
            return "loadAndShowBackupAd_ onAdShowFail"
        }

        private fun getOtherAdInvalidLog(): String {
            return "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
        }

        private fun getNetworkInvalidLog(): String {
            return "loadAndShowBackupAd_ onAdShowFail_ network invalid"
        }


        private fun getLoadSingleAdTimeoutLog(): String {
            return "loadAndShowBackupAd_ loadSingleAdTimeout"
        }
    }
}
