/*
 * Turns one adapter's load result into a counter increment and resumes the suspended load
 * coroutine. The two counters are shared by all adapters of one batch and are read only after
 * every load coroutine has finished.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

class FirstAdLoadCallback(
    val loadedCount: AtomicInteger,
    val continuation: CancellableContinuation<Unit>,
    val adapterDto: IKAdapterDto,
    val failedCount: AtomicInteger
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        AdManager.log("loadFirstAds", LoadFirstFailLogger(adapterDto, error))
        failedCount.incrementAndGet()
        // Once the continuation has been resumed or cancelled, isActive is false. A later report
        // therefore skips resume, because resuming a second time would throw.
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onAdLoaded() {
        AdManager.log("loadFirstAds", LoadFirstLoadedLogger(adapterDto))
        loadedCount.incrementAndGet()
        if (continuation.isActive) continuation.resume(Unit)
    }
}
