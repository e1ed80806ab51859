/*
 * Loads every given adapter at once, one coroutine per adapter in the caller's scope, and reports
 * a single outcome once all have finished: onAdLoaded if at least one succeeded, otherwise
 * NO_AD_FROM_SERVER.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads the first ad by running one coroutine per adapter and reports success if any of them loaded.
 */
class FirstAdLoader(
    private val adapters: List<IKAdapterDto>,
    private val listener: AdLoadListener,
) {

    suspend fun loadFirstAdInner(scope: CoroutineScope) {
        val successCount = AtomicInteger(0)
        val failCount = AtomicInteger(0)

        // Each launched job shares the two counters with loadFirstAds, which is the only code here
        // that can change them.
        val jobs = adapters.map { adapter ->
            scope.launch {
                loadFirstAds(adapter, scope, successCount, failCount)
            }
        }
        jobs.joinAll()

        // Only successCount decides the result; with an empty adapter list no jobs run, so it
        // stays 0 and failure is reported.
        if (successCount.get() > 0) {
            listener.onAdLoaded()
            AdsManager.log("loadFirstAds") { loadedLogMessage() }
        } else {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdsManager.log("loadFirstAds") { loadFailLogMessage() }
        }
    }

    companion object {
        fun loadedLogMessage(): String = "loadFirstAdInner loaded"
        fun loadFailLogMessage(): String = "loadFirstAdInner loadFail"
    }
}
