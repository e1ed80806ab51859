/*
 * Loads one adapter's ad and suspends until its loader reports back, choosing the loader by the
 * adapter's network value. A FirstAdLoadCallback links the loader's listener to the continuation
 * and to the shared counters, so the function returns as soon as onAdLoaded or onAdLoadFail fires.
 * If the matching loader is absent or the network value is unknown, failure is reported at once
 * with AD_NETWORK_NULL, which counts one failure and resumes immediately.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

suspend fun CoroutineScope.loadFirstAdCoroutine(
    adapterDto: IKAdapterDto,
    loadedCount: AtomicInteger,
    failedCount: AtomicInteger
) {
    AdManager.log("loadFirstAds") { describeProcess(adapterDto) }
    // If the calling coroutine is cancelled before the loader reports, this throws
    // CancellationException, and the callback ignores any later report.
    suspendCancellableCoroutine<Unit> { continuation ->
        val loadCallback =
            FirstAdLoadCallback(loadedCount, continuation, adapterDto, failedCount)
        when (adapterDto.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                // Here this is the CoroutineScope receiver, not the continuation. A null loader
                // value makes the whole safe call null, so the elvis reports failure instead of
                // leaving the coroutine suspended with no one to resume it.
                AdManager.adMobLoader.value?.loadAd(
                    this,
                    adapterDto,
                    loadCallback
                ) ?: loadCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }

            // Same contract as AdMob: the loader must report through loadCallback exactly once.
            AdNetwork.AD_MANAGER.value -> {
                AdManager.adManagerLoader.value?.loadAd(
                    this,
                    adapterDto,
                    loadCallback
                ) ?: loadCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }

            AdNetwork.AD_MAX.value -> {
                (AdManager.maxLoader.value)?.loadAd(
                    this,
                    adapterDto,
                    loadCallback
                ) ?: loadCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }

            AdNetwork.AD_FAIR_BID.value -> {
                (AdManager.fairBidLoader.value)?.loadAd(
                    this,
                    adapterDto,
                    loadCallback
                ) ?: loadCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }

            else -> {
                // Any network value outside the four handled above fails immediately with the same
                // AD_NETWORK_NULL code.
                loadCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }
}

private fun describeProcess(adapterDto: IKAdapterDto): String =
    "loadFirstAdInner process ${adapterDto.adNetwork}"
