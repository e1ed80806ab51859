/*
 * Runs a priority waterfall. Units with a priority are sorted, and any unit whose priority already
 * matches a cached ad is dropped. Each remaining unit is started through AdCacheManager.loadAd. A
 * semaphore caps how many loads run at once, and every result is forwarded to a
 * PriorityAdLoadCallback that shares resultRef and the count of started units.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Waterfall: sắp xếp theo priority, bỏ qua ad đã có trong cache, rồi gọi loadAd cho từng ad còn lại.
 */
internal class WaterfallLoader(
    private val adItems: List<IKAdUnitDto>,
    private val adLoader: AdCacheManager,
    private val listener: AdLoadListener,
    private val maxCount: Int,
    private val coroutineScope: CoroutineScope,
    private val adUnitId: String?,
    private val timeoutMs: Int,
    private val resultRef: kotlin.jvm.internal.b0_2,
) {
    suspend fun run() {
        // Units with a null adPriority are dropped here and are never loaded.
        val withPriority = adItems.filter { it.adPriority != null }
        val sorted = withPriority.sortedWith(AdUnitPriorityComparator())
        val reuseable = mutableListOf<IKAdUnitDto>()
        sorted.forEach {
            // A null lookup result means no cached ad in cacheList has this unit's priority, so
            // the unit is kept to load. A non-null result skips it.
            val result = adLoader.awaitDeferredCall(adLoader.cacheList, adLoader.cacheLock) { ad ->
                matchesPriority(it, ad)
            }
            if (result == null) {
                reuseable.add(it)
            }
        }

        // If every unit was filtered out or cached, the listener gets NO_SCREEN_ID_AD and no load
        // starts.
        if (reuseable.isEmpty()) {
            adLoader.log("FP empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Each callback receives the number of units actually started, not the size of adItems.
        val totalCollect = reuseable.size
        // A maxCount of 0 or below falls back to 10. With maxCount 3 and 5 units, the first 3
        // start and the fourth suspends in acquire until one of them reports.
        val semaphore = Semaphore(if (maxCount <= 0) 10 else maxCount)
        for (adDto in reuseable) {
            semaphore.acquire()
            // The permit is held until this unit's load reports back, so at most that many loads run
            // at once; a unit that reports twice gives it back once.
            val released = AtomicBoolean(false)
            val release = { if (released.compareAndSet(false, true)) semaphore.release() }
            try {
                // A new callback is created for each unit, but all of them share resultRef and
                // totalCollect.
                val cb = PriorityAdLoadCallback(
                    resultRef = resultRef,
                    totalCollect = totalCollect,
                    adLoader = adLoader,
                    listener = listener,
                    adDto = adDto,
                    coroutineScope = coroutineScope,
                )
                adLoader.loadAd(
                    coroutineScope = coroutineScope,
                    adDto = adDto,
                    screenId = adUnitId,
                    onResult = null,
                    timeoutMs = timeoutMs,
                    allowFullAd = false,
                    callback = object : AdCallback {
                        override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                            release()
                            cb.onAdLoaded(adNetwork, ad)
                        }

                        override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
                            release()
                            cb.onAdFailedToLoad(adNetwork, error)
                        }
                    },
                )
            } catch (e: Throwable) {
                // A throwing loadAd gives its permit back so later units cannot be left waiting
                // forever.
                release()
                throw e
            }
        }
    }

    companion object {
        /**
         * A unit with null priority never matches, even when the cached ad's priority is also
         * null. For example, priorities 2 and 2 match, while null and null do not.
         */
        fun matchesPriority(adDto: IKAdUnitDto, ad: IKSdkBaseLoadedAd): Boolean =
            adDto.adPriority != null && ad.adPriority == adDto.adPriority
    }
}
