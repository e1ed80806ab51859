package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Issues a single-adapter preload request. Resumes when onAdLoaded or onAdLoadFail is called.
 * Unknown networks and a missing AdMax loader are reported as AD_NETWORK_NULL failures.
 */
private suspend fun awaitFirstAdLoad(
    adapterDto: IKAdapterDto,
    scope: CoroutineScope,
    loadedCount: AtomicInteger,
    failedCount: AtomicInteger,
): Unit = suspendCancellableCoroutine { continuation ->
    val listener = AdLoadCounterListener(loadedCount, continuation, adapterDto, failedCount)
    // Adapters are matched by the network's value string; anything unmatched fails immediately
    // instead of leaving the load suspended.
    val adNetwork = adapterDto.adNetwork
    when {
        adNetwork == AdNetwork.AD_MOB.value ->
            AdsManager.adMobLoader.value.loadAd(scope, adapterDto, listener)
        adNetwork == AdNetwork.AD_MANAGER.value ->
            AdsManager.adManagerLoader.value?.loadAd(scope, adapterDto, listener)
                ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
        adNetwork == AdNetwork.AD_MAX.value -> {
            val adMax = AdsManager.adMaxLoader.value
            // The AdMax loader can be null, unlike the other two; a null loader is reported as the
            // same AD_NETWORK_NULL failure.
            if (adMax != null) {
                adMax.loadAd(scope, adapterDto, listener)
            } else {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
        else -> listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
    }
}

/** Log message written before an adapter starts loading. */
internal fun processLogMessage(dto: IKAdapterDto) = "loadFirstAdInner process ${dto.adNetwork}"

/**
 * Single-adapter preload: issues one load request and suspends until it resolves;
 * the listener increments loadedCount or failedCount. No per-network fallback loop.
 */
internal suspend fun loadFirstAds(
    adapterDto: IKAdapterDto,
    scope: CoroutineScope,
    loadedCount: AtomicInteger,
    failedCount: AtomicInteger,
) {
    AdsManager.trace("loadFirstAds") { processLogMessage(adapterDto) }
    // Suspends until exactly one of loadedCount or failedCount has been incremented by this
    // adapter, or the caller is cancelled.
    awaitFirstAdLoad(adapterDto, scope, loadedCount, failedCount)
}
