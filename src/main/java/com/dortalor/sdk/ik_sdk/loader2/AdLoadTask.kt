/*
 * Preloads native ads for one ad unit by asking AdManager for its ordered adapters, starting a
 * load on the matching loader for each AdMob, MAX or Ad Manager unit, and waiting on a latch sized
 * to the full unit count. Every load gets a LatchAdCallback holding the same flag and latch. After
 * the wait, the listener gets onAdLoaded if the flag is set; otherwise releaseAdsCoroutine is
 * launched with the listener.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.NativePreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import app.util.SdkInteropUtils

internal suspend fun CoroutineScope.adLoadTask(
    adUnitId: String,
    listener: NativePreloadListener,
    context: Context,
) {
    val orderedUnits = AdManager.getAdapters(adUnitId)

    // A null or empty adapter list fails at once with NO_DATA_TO_LOAD_AD, before any latch is
    // made.
    if (orderedUnits.isNullOrEmpty()) {
        AdLogger.log("IKNativeController_") { preloadFailMessage() }
        listener.onAdLoadFail(
            IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        )
        return
    }

    val latch = CountDownLatch(orderedUnits.size)
    val succeeded = AtomicBoolean(false)

    for (unit in orderedUnits) {
        when (unit.adNetwork) {
            AdNetwork.AD_MOB.value,
            AdNetwork.AD_MAX.value,
            AdNetwork.AD_MANAGER.value -> Unit
            else -> {
                // Skipped units still count down, so with 3 units and one unsupported network the
                // latch drops from 3 to 2 at once and can still reach zero.
                latch.countDown()
                continue
            }
        }

        val service = when (unit.adNetwork) {
            AdNetwork.AD_MOB.value -> AdManager.admobLoader.value
            AdNetwork.AD_MAX.value -> AdManager.maxLoader.value
            AdNetwork.AD_MANAGER.value -> AdManager.managerLoader.value
            else -> null
        }

        service?.loadAd(
            this,
            context,
            unit,
            LatchAdCallback(succeeded, latch)
        )
    }

    // Blocks the calling thread, not just the coroutine, until the count reaches zero.
    latch.await()

    if (succeeded.get()) {
        listener.onAdLoaded()
        return
    }

    // Runs as a new child coroutine in this scope, so this function returns without waiting for
    // it.
    launch { releaseAdsCoroutine(listener) }
}

private fun preloadFailMessage() = SdkInteropUtils.appendErrorCode(
    IKSdkErrorCode.NO_DATA_TO_LOAD_AD,
    "preloadAd_ onAdLoadFail_ "
)
