/*
 * Loads full-screen native ads from all configured adapters of a placement at once and reports a
 * single result to the listener. Each supported network's loader gets a LatchAdListener that
 * shares one latch and one success flag. This coroutine then blocks its thread until the latch
 * reaches zero, calls onAdLoaded if the flag is set, and launches ClearAdsCoroutine otherwise.
 * Because of that blocking wait it needs a dispatcher where blocking is acceptable, such as the IO
 * dispatcher that PreloadAdGuardCoroutine supplies.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.NativeFullScreenPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PreloadNativeAdsCoroutine(
    private val placement: String,
    private val listener: NativeFullScreenPreloadListener?,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val adapters = IKNativeFullScreenController.getAdapters(placement)
        // The adapters are looked up per placement, so this check can fail even when the global
        // adapter list was non-empty.
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeFullScreenController_") { noDataErrorMessage() }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // One count per adapter; unsupported networks count down right away
        val latch = CountDownLatch(adapters.size)
        val success = AtomicBoolean(false)

        val loadContext: Context = context
        for (adapter in adapters) {
            when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_MANAGER.value -> {
                    // The inner match repeats the outer one to select which controller loader
                    // handles this adapter.
                    val loader = when (adapter.adNetwork) {
                        AdNetwork.AD_MOB.value -> IKNativeFullScreenController.admobAdLoader
                        AdNetwork.AD_MAX.value -> IKNativeFullScreenController.maxAdLoader
                        AdNetwork.AD_MANAGER.value -> IKNativeFullScreenController.adManagerLoader
                        else -> null
                    }
                    loader?.loadAd(
                        scope,
                        loadContext, adapter, LatchAdListener(success, latch)
                    )
                }
                else -> {
                    latch.countDown()
                }
            }
        }

        // await blocks the thread and not just the coroutine; with three adapters it returns after
        // three count-downs, for example two from listeners and one from an unsupported network.
        latch.await()
        if (success.get()) {
            listener?.onAdLoaded()
        } else {
            // The cleanup is launched in the caller's scope, so the enclosing withContext still
            // waits for it.
            scope.launch {
                ClearAdsCoroutine(listener)(this)
            }
        }
    }

    companion object {
        fun noDataErrorMessage(): String =
            "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
