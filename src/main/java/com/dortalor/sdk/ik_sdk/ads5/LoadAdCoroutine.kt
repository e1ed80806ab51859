/*
 * Suspends the caller until one adapter load finishes. load() wraps an AdLoadResultListener around
 * the continuation and dispatches on adNetwork to the matching loader held by AdManager. Success
 * and failure both resume the caller normally, without an exception, so a successful load shows
 * only as an increment of readyCount.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads the adapter described by [dto] with the loader [AdManager] holds for its
 * [IKAdapterDto.adNetwork], suspending until the loader calls back.
 */
internal class LoadAdCoroutine(
    private val dto: IKAdapterDto,
    private val scope: CoroutineScope,
    private val readyCount: AtomicInteger,
) {
    suspend fun load() {
        AdManager.logEvent("loadAdLabel") { processLabel("loadAdLabel", dto) }
        // If the loader for one of the four networks is null, or adNetwork matches none of them,
        // the listener fails at once with AD_NETWORK_NULL. This resumes the continuation inside
        // the block, so load() returns without waiting.
        suspendCancellableCoroutine { continuation ->
            val listener = AdLoadResultListener(readyCount, continuation, dto)
            when (dto.adNetwork) {
                AdNetwork.AD_MOB.value -> AdManager.adMobLoader.value?.loadAd(scope, dto, listener) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                AdNetwork.AD_MANAGER.value -> AdManager.adManagerLoader.value?.loadAd(scope, dto, listener) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                AdNetwork.AD_MAX.value -> AdManager.maxLoader.value?.loadAd(scope, dto, listener) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                AdNetwork.AD_FAIR_BID.value -> AdManager.fairBidLoader.value?.loadAd(scope, dto, listener) ?: listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                else -> listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }

    companion object {
        /**
         * processLabel("loadAdLabel", dto) yields "loadAdLabel, process " followed by the dto's
         * adNetwork value.
         */
        @JvmStatic
        fun processLabel(owner: String, dto: IKAdapterDto) =
            "$owner, process ${dto.adNetwork}"
    }
}
