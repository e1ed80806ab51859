/*
 * Bridges a loader's callbacks into a suspended coroutine. Each callback adds one to one of two
 * counters owned by the caller, then wakes the waiting load. The caller can read how many adapters
 * loaded or failed after the resume.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Counts a loaded or failed adapter and resumes the waiting load while it is still active.
 */
internal class AdLoadCounterListener(
    private val loadedCount: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>,
    private val adapterDto: IKAdapterDto,
    private val failedCount: AtomicInteger,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        AdsManager.trace("loadFirstAds") { "${adapterDto.adNetwork} onAdLoadFail $error" }
        failedCount.incrementAndGet()
        // The isActive check stops a second callback from resuming the continuation again, which
        // would throw IllegalStateException.
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onAdLoaded() {
        AdsManager.trace("loadFirstAds") { "${adapterDto.adNetwork} onAdLoaded" }
        loadedCount.incrementAndGet()
        if (continuation.isActive) continuation.resume(Unit)
    }
}
