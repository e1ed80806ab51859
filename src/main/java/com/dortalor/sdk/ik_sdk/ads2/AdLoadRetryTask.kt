/*
 * Delays a retry of an adapter load on the owning cache manager until AdFairBidUtils reports it is
 * initialized or a longer wait has passed.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AdLoadRetryTask(
    private val owner: AdCacheManager,
    private val scope: CoroutineScope,
    private val adapter: IKAdapterDto?,
    private val loadCallback: AdLoadListener?
) {

    suspend fun run() {
        delay(2000L)
        // After 2000 ms, an initialized state loads at once; otherwise it waits 1200 ms more (3200
        // ms in all) and loads anyway, so each run calls loadAdapter exactly once.
        if (AdFairBidUtils.initialized) {
            owner.loadAdapter(scope, adapter, loadCallback)
            return
        } else {
            delay(1200L)
        }
        owner.loadAdapter(scope, adapter, loadCallback)

    }

}
