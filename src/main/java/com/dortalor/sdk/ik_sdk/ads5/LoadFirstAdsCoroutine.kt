/*
 * Loads first ads from every adapter in parallel, waits for all of them to finish, then reports
 * one result to the caller. The result is loaded if at least one adapter loaded, otherwise a
 * failure with NO_AD_FROM_SERVER. Several child coroutines update the counters, which is why they
 * are atomic.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.atomic.AtomicInteger

suspend fun CoroutineScope.loadFirstAds(
    adapterList: List<IKAdapterDto>,
    adLoadCallback: AdLoadListener
) {
    val loadedCounter = AtomicInteger(0)
    val failedCounter = AtomicInteger(0)
    adapterList.map { adapterDto ->
        // The loaders are handed the outer scope, not the scope of this async block.
        async { this@loadFirstAds.loadFirstAdCoroutine(adapterDto, loadedCounter, failedCounter) }
    }.awaitAll()
    // Example: with three adapters where two fail and one loads, loadedCounter is 1 and onAdLoaded
    // fires once. An empty adapter list leaves the counter at 0 and reports failure.
    if (loadedCounter.get() > 0) {
        adLoadCallback.onAdLoaded()
        AdManager.log("loadFirstAds") { "loadFirstAdInner loaded" }
    } else {
        adLoadCallback.onAdLoadFail(
            IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        )
        AdManager.log("loadFirstAds") { "loadFirstAdInner loadFail" }
    }
}
