package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits up to 3 seconds, checking every 200 ms, for the ads to be ready, then loads with the adapter.
 */
internal suspend fun CachedAdLoader.pollAdapterLoad(
    scope: CoroutineScope,
    adapterDto: IKAdapterDto,
    callback: AdLoadListener
) {
    var waitMs = 0L
    // The loop checks at most 15 times (0, 200 ... 2800 ms), so readiness may be seen by about 3
    // s.
    while (waitMs < 3000L) {
        if (ApsLoaderKtx.adsReady) {
            loadWithAdapter(scope, adapterDto, callback)
            return
        }
        delay(200L)
        waitMs += 200L
    }
    // After the timeout the load proceeds anyway, so the adapter always loads exactly once.
    loadWithAdapter(scope, adapterDto, callback)
}
