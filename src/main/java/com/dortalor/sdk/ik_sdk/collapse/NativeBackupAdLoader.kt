/*
 * Starts a backup native ad load for native collapse after a show failure. It fetches the adapter
 * config from NativeCollapseController, resolves an ad unit and a network loader, then starts the
 * load in the controller's scope. Each failed step reports the stored error through onShowFailed
 * with an empty script name and "unknown" network, then returns. The load's outcome goes to a
 * MeterStyleAdapter built with the same callback, loader and script name.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkLoader

/**
 * Loads and shows a backup ad for native collapse after an ad failed to show.
 */
class NativeBackupAdLoader(
    private val callback: AdEventListener3?,
    private val error: IKAdError,
    private val scriptName: String,
) {

    /**
     * No load is started unless all three checks pass, and a null callback means failures are only
     * logged.
     */
    suspend fun loadAndShow() {
        val adapterUnit = NativeCollapseController.fetchAdapterList()
        if (adapterUnit == null || !adapterUnit.enable) {
            AdLogger.logE("IKNativeCollapseNativeController") { LogMessages.OTHER_AD_INVALID }
            callback?.onShowFailed(error, "", "unknown")
            return
        }

        val adUnit = NativeCollapseController.getAdUnit(adapterUnit)
        if (adUnit == null) {
            callback?.onShowFailed(error, "", "unknown")
            AdLogger.logE("IKNativeCollapseNativeController") { LogMessages.LOAD_SINGLE_AD_TIMEOUT }
            return
        }

        // Only AdMob, Ad Manager and Max map to a loader here. Any other network value,
        // AD_FAIR_BID included, gives null.
        val loader: AdNetworkLoader? = when (adapterUnit.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeCollapseController.adMobControllerLazy.value
            AdNetwork.AD_MANAGER.value -> NativeCollapseController.adManagerControllerLazy.value
            AdNetwork.AD_MAX.value -> NativeCollapseController.maxControllerLazy.value
            else -> null
        }

        if (loader == null) {
            AdLogger.logE("IKNativeCollapseNativeController") { LogMessages.NETWORK_INVALID }
            callback?.onShowFailed(error, "", "unknown")
            return
        }

        AdLogger.logE("IKNativeCollapseNativeController") { LogMessages.ON_AD_SHOW_FAIL }
        // The adapter receives the same loader instance that starts the load, and the script name
        // as parentScriptName.
        loader.loadAd(
            coroutineScope = NativeCollapseController.scope,
            scriptName = scriptName,
            adUnit = adUnit,
            adCallback = MeterStyleAdapter(
                callback = callback,
                adLoader = loader,
                parentScriptName = scriptName
            )
        )
    }

    private object LogMessages {
        const val ON_AD_SHOW_FAIL = "loadAndShowBackupAd_ onAdShowFail"
        const val OTHER_AD_INVALID = "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
        const val NETWORK_INVALID = "loadAndShowBackupAd_ onAdShowFail_ network invalid"
        const val LOAD_SINGLE_AD_TIMEOUT = "loadAndShowBackupAd_ loadSingleAdTimeout"
    }
}
