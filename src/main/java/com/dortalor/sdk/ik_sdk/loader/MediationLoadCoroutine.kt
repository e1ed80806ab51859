/*
 * Loads ads for one screen. It fetches the screen's adapters from the repository and fails with
 * NO_SCREEN_ID_AD when there are none. It then runs setup for AdFairBid and Playgap adapters that
 * carry an app key. Finally it hands the whole list to a sequential or parallel loader chosen by
 * the repository config.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

class MediationLoadCoroutine(
    private val repository: AdCacheClearer,
    private val screenId: String,
    private val callback: AdLoadListener,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        val adapters = repository.getAdsForScreen(screenId)
        // A null or empty adapter list ends the load here after one failure callback.
        if (adapters.isNullOrEmpty()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            repository.log("loadAd") { "fail NO_SCREEN_ID_AD 2" }
            return
        }
        repository.log("loadAd") { "initMediation" }
        // Setup runs for every matching adapter before any load starts. Adapters without an appKey
        // skip setup but stay in the list.
        for (adapter in adapters) {
            if (adapter.adNetwork == AdNetwork.AD_FAIR_BID.value) {
                adapter.appKey?.let { AdFairBidUtils.setup(it) }
            } else if (adapter.adNetwork == AdNetwork.PLAYGAP.value) {
                adapter.appKey?.let { PlaygapUtils.initialize(it) }
            }
        }
        val loadMode = repository.config?.loadMode
        // Only the exact string seq picks sequential loading. A null config or any other mode
        // loads in parallel.
        if (loadMode == "seq") {
            repository.loadSequential(scope, adapters, callback)
        } else {
            // A missing config or maxQueue gives 0, which is passed to loadParallel as is.
            val maxQueue = repository.config?.maxQueue ?: 0
            repository.loadParallel(scope, maxQueue, adapters, callback)
        }
    }
}
