/*
 * Starts a backup banner load for the inline collapse slot once an ad has failed to show.
 * loadAndShow runs its checks in order: the adapter config from BannerCollapseInlineController
 * must exist and be enabled, an ad unit must be resolved from it, and its network string must map
 * to a loader. A failed check reports the stored error and returns. Otherwise the load runs in the
 * controller's scope, and BannerBackupLoadListener handles its result.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Loads and shows a backup ad for inline banner collapse after an ad failed to show.
 */
class BannerBackupAdLoader(
    private val callback: AdEventListener3?,
    private val error: IKAdError,
    private val scriptName: String,
) {

    suspend fun loadAndShow() {
        val adapterUnit = BannerCollapseInlineController.setupAdapters()
        if (adapterUnit == null || !adapterUnit.enable) {
            AdLogger.logE("IKBannerCollapseInlineController") { LogMessages.OTHER_AD_INVALID }
            // Reports the error given to the constructor, not a new one, with an empty script name
            // and "unknown" network because no network has been chosen yet.
            callback?.onShowFailed(error, "", "unknown")
            return
        }

        val adUnit = BannerCollapseInlineController.getAdUnit(adapterUnit)
        if (adUnit == null) {
            callback?.onShowFailed(error, "", "unknown")
            AdLogger.logE("IKBannerCollapseInlineController") { LogMessages.LOAD_SINGLE_AD_TIMEOUT }
            return
        }

        // Matched against each AdNetwork's value string. Any other adNetwork value gives null and
        // takes the network-invalid path below.
        val loader: AdNetworkLoader? = when (adapterUnit.adNetwork) {
            AdNetwork.AD_MOB.value -> BannerCollapseInlineController.adMobController.value
            AdNetwork.AD_MANAGER.value -> BannerCollapseInlineController.adManagerController.value
            AdNetwork.AD_MAX.value -> BannerCollapseInlineController.adMaxController.value
            AdNetwork.AD_FAIR_BID.value -> BannerCollapseInlineController.adFairBidController.value
            else -> null
        }

        if (loader == null) {
            AdLogger.logE("IKBannerCollapseInlineController") { LogMessages.NETWORK_INVALID }
            callback?.onShowFailed(error, "", "unknown")
            return
        }

        AdLogger.logE("IKBannerCollapseInlineController") { LogMessages.ON_AD_SHOW_FAIL }
        // The listener gets this same loader and script name, so a successful load is shown by the
        // network that loaded it.
        loader.loadAd(
            coroutineScope = BannerCollapseInlineController.scope,
            scriptName = scriptName,
            adUnit = adUnit,
            adCallback = BannerBackupLoadListener(
                callback = callback,
                adLoader = loader,
                scriptName = scriptName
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
