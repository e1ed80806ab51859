/*
 * Receives ad events for a native show and turns them into tracker logs and calls on an
 * AdClickListener. When an ad loads, prepareLoaded runs first and then AdController.showLoaded.
 * Its success lambda logs "showed" with the loaded ad's priority and calls onAdShowed, and its
 * failure lambda goes back into onShowFailed. A show failure is logged, then either sent straight
 * to the callback or, when a BANNER_COLLAPSE ad is cached, passed to reportShowFail.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class NativeShowListener(
    private val adManager: AdController,
    private val placement: String,
    private val callback: AdClickListener,
    private val adDetail: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {
    /**
     * Load failures are neither logged nor forwarded here.
     */
    override fun onLoadFailed(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
    }

    override fun onShowFailed(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        adManager.tracker.logFailure(
            adNetworkName,
            placement,
            scriptName,
            error
        )

        // Without a cached BANNER_COLLAPSE ad, the error goes straight to the callback. Otherwise
        // the callback is not called here, and reportShowFail receives it along with the script
        // name, placement and detail, but not the error.
        if (AdCache.findCachedAd(IKAdFormat.BANNER_COLLAPSE) == null) {
            callback.onAdShowFail(error)
            return
        }
        adManager.reportShowFail(IKAdFormat.BANNER_COLLAPSE, scriptName, placement, adDetail, callback)
    }

    override fun onLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        adManager.prepareLoaded()
        // The failure lambda goes back into onShowFailed with the same names, so errors raised
        // while showing get the same logging and banner check.
        AdController.showLoaded(adManager, adData, {
            reportShowed(adManager, adNetworkName, placement, scriptName, callback)
        }) { err ->
            onShowFailed(err, scriptName, adNetworkName)
        }
    }

    override fun reportImpression(
        scriptName: String,
        adNetworkName: String
    ) {
        // The uuid falls back from the loaded ad to the manager, then to "unknown"; the click and
        // "showed" logs use the same chain.
        val uuid = adManager.loadedAd?.uuid ?: adManager.uuid ?: "unknown"
        adManager.tracker.logImpression(
            adNetworkName,
            placement,
            scriptName,
            uuid
        )
    }

    override fun onClicked(
        scriptName: String,
        adNetworkName: String
    ) {
        callback.onAdClick()
        val uuid = adManager.loadedAd?.uuid ?: adManager.uuid ?: "unknown"
        adManager.tracker.logClick(
            adNetworkName,
            placement,
            scriptName,
            uuid
        )
    }

    private companion object {
        /**
         * Priority is 0 when loadedAd or its adPriority is null; for example, with no loaded ad it
         * logs priority 0 and the manager's uuid. The callback is told only after the log is
         * written.
         */
        fun reportShowed(
            adManager: AdController,
            adNetworkName: String,
            placement: String,
            scriptName: String,
            callback: AdClickListener
        ) {
            (adManager.loadedAd
                ?.adPriority ?: 0)
                .let { priority ->
                    val uuid = adManager.loadedAd?.uuid ?: adManager.uuid ?: "unknown"
                    adManager.tracker.logShowed(
                        adNetworkName,
                        placement,
                        scriptName,
                        priority,
                        uuid
                    )
                }
            callback.onAdShowed()
        }
    }
}
