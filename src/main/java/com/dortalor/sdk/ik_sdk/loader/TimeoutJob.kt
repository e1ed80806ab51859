/*
 * Waits timeoutMs and then, holding a lock on the given scope, fails an unfinished load with
 * LOADING_AD_TIMEOUT. It also marks the callback as timedOut and clears its listener, so this job
 * cannot report to that listener a second time.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Chờ timeoutMs rồi báo timeout nếu chưa completed.
 */
internal class TimeoutJob(
    private val callback: AdLoadCallback,
) {
    suspend fun run(scope: CoroutineScope) {
        val adUnitId = callback.adDto.adUnitId
        if (adUnitId != null) adUnitId.trim()
        // delay can be cancelled, so cancelling the coroutine before timeoutMs passes skips the
        // timeout report entirely.
        delay(callback.timeoutMs)
        synchronized(scope) {
            if (!callback.completed) {
                callback.timedOut = true
                callback.listener?.onAdFailedToLoad(
                    callback.adNetwork,
                    IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT),
                )
                callback.listener = null
            }
        }
    }
}
