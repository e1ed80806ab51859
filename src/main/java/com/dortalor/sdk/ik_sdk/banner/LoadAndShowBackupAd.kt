/*
 * Loads a banner ad through the backup adapter held by AdSdkHolder, or through PlayGap when that
 * path can't be used. run checks three things in order: that an adapter exists and is enabled,
 * that AdSdkHolder yields an ad unit for it, and that the adapter's network string maps to one of
 * AdSdkHolder's lazy network loaders. If any check fails, the same unitId and caller callback go
 * to loadAdWithNetwork with PLAYGAP and run returns. If all pass, the chosen network loads the ad
 * in AdSdkHolder's shared scope with the callback wrapped in a BackupAdListener.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdShowListener

class LoadAndShowBackupAd(
    private val unitId: String,
    private val callback: AdShowListener,
) {

    suspend fun run() {
        val adapter = AdSdkHolder.getAdapter()
        // Without a usable backup adapter the ad falls back to PlayGap
        if (adapter == null || !adapter.enable) {
            AdLogger.log("BannerController") { networkInvalidMessage() }
            AdSdkHolder.loadAdWithNetwork(
                adLoader = AdSdkHolder.adLoaderLazy.value,
                adUnitId = unitId,
                adNetwork = AdNetwork.PLAYGAP,
                callback = callback,
            )
            return
        } else {
            // An enabled adapter that has no ad unit also goes to PlayGap, but unlike the other
            // two fallbacks it writes no log line first.
            val adUnit = AdSdkHolder.getAdUnit(adapter)
            if (adUnit == null) {
                AdSdkHolder.loadAdWithNetwork(
                    adLoader = AdSdkHolder.adLoaderLazy.value,
                    adUnitId = unitId,
                    adNetwork = AdNetwork.PLAYGAP,
                    callback = callback,
                )
                return
            } else {
                // The network is stored as a string and compared with each enum's value; any other
                // string, AD_IK included, yields null and takes the PlayGap branch below.
                val network = when (adapter.adNetwork) {
                    AdNetwork.AD_MOB.value -> AdSdkHolder.adMobLazy.value
                    AdNetwork.AD_MANAGER.value -> AdSdkHolder.adManagerLazy.value
                    AdNetwork.AD_MAX.value -> AdSdkHolder.maxLazy.value
                    AdNetwork.AD_FAIR_BID.value -> AdSdkHolder.fairBidLazy.value
                    else -> null
                }

                if (network == null) {
                    AdLogger.log("BannerController") { adShowFailMessage() }
                    AdSdkHolder.loadAdWithNetwork(
                        adLoader = AdSdkHolder.adLoaderLazy.value,
                        adUnitId = unitId,
                        adNetwork = AdNetwork.PLAYGAP,
                        callback = callback,
                    )
                    return
                }

                AdLogger.log("BannerController") { loadTimeoutMessage() }

                // Only this path wraps the callback; every PlayGap fallback passes the caller's
                // callback through unchanged.
                network.loadAd(
                    scope = AdSdkHolder.scope,
                    adUnitId = unitId,
                    adUnit = adUnit,
                    callback = BackupAdListener(
                        unitId = unitId,
                        originalCallback = callback,
                        network = network,
                    )
                )
            }
        }
    }

    companion object {
        private fun networkInvalidMessage(): String = "loadAndShowBackupAd_ onAdShowFail_ network invalid"

        private fun adShowFailMessage(): String = "loadAndShowBackupAd_ onAdShowFail"

        private fun loadTimeoutMessage(): String = "loadAndShowBackupAd_ loadSingleAdTimeout"
    }
}
