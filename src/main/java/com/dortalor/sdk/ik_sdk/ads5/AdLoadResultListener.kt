/*
 * Bridges one adapter's load callbacks to a suspended coroutine. The loader calls one of two
 * methods; each logs the outcome, may count the adapter as ready, and resumes the waiting
 * continuation. readyCount is an AtomicInteger, so increments from callbacks on different threads
 * are not lost.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * [AdLoadListener] that updates [readyCount], logs the outcome and resumes
 * [continuation] once the adapter reports success or failure.
 */
internal class AdLoadResultListener(
    private val readyCount: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>,
    private val adapterDto: IKAdapterDto,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        AdManager.logEvent("loadAdLabel", AdLoadFailLog(adapterDto, error))
        // A failure carrying READY_CURRENT_AD is counted like a success; every other failure code
        // leaves readyCount unchanged.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) readyCount.incrementAndGet()
        // The isActive check skips a resume after cancellation or a second callback, since
        // resuming twice throws IllegalStateException.
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onAdLoaded() {
        AdManager.logEvent("loadAdLabel", AdLoadedLog(adapterDto))
        readyCount.incrementAndGet()
        if (continuation.isActive) continuation.resume(Unit)
    }
}
