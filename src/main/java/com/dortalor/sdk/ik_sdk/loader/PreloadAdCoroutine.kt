/*
 * Preloads an ad for one adapter, and the latch is counted down at once whenever no preload is
 * started. Three cases count down at once: a network outside a fixed set, an adapter whose
 * enablePreload isn't true, and a network with no matching loader. Otherwise the matching loader
 * preloads while the mutex is held, and the latch and loaded flag go to a LatchAdCallback.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.loader2.LatchAdCallback
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PreloadAdCoroutine(
    private val adapter: IKAdapterDto,
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch,
    private val mutex: Mutex,
    private val scope: CoroutineScope,
    private val adProvider: AdCacheClearer,
) {

    suspend fun run() {
        // AD_IK counts as supported here but has no loader in the when below, so it ends in the
        // null branch and counts the latch down.
        val supported = adapter.adNetwork == AdNetwork.AD_MOB.value
                || adapter.adNetwork == AdNetwork.AD_MAX.value
                || adapter.adNetwork == AdNetwork.AD_MANAGER.value
                || adapter.adNetwork == AdNetwork.AD_IK.value
                || adapter.adNetwork == AdNetwork.AD_FAIR_BID.value

        if (!supported) {
            latch.countDown()
        } else if (adapter.enablePreload != true) {
            latch.countDown()
        } else {
            val cache = when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value -> adProvider.adMobLoader
                AdNetwork.AD_MANAGER.value -> adProvider.managerLoader
                AdNetwork.AD_MAX.value -> adProvider.maxLoader
                AdNetwork.AD_FAIR_BID.value -> adProvider.fairBidLoader
                else -> null
            }

            if (cache == null) {
                latch.countDown()
            } else {
                // The unlock sits in finally, so a preload that throws does not leave the mutex
                // held for the next caller.
                mutex.lock()
                try {
                    cache.preload(scope, adapter, LatchAdCallback(loaded, latch))
                } finally {
                    mutex.unlock()
                }
            }
        }
    }
}
