/*
 * Fetches the adapter list for a placement and starts a load for each AdMob, MAX or Ad Manager
 * adapter. It then waits on a CountDownLatch sized to the whole list. Each supported adapter gets
 * its own flag inside a LatchAdLoadListener, while unsupported adapters count the latch down at
 * once. After the wait, a single loaded adapter is enough to report onAdLoaded. Otherwise
 * SyncAdsCoroutine is launched with the same callback.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import app.util.SdkInteropUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads every adapter configured for a placement and reports the result to [callback].
 * If no adapter reports a successful load, the fallback is launched in [run]'s scope.
 */
internal class PreloadAdCoroutine(
    private val placement: String,
    private val callback: AdLoadResultListener,
) {

    suspend fun run(scope: CoroutineScope) {
        val adapters: List<IKAdapterDto>? = AdCacheClearer.getAdapterList(placement)

        // The early return matters here. Without it, an empty list would give a zero-count latch
        // that passes at once, and the fallback would launch instead of this failure.
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_") { getPreloadFailLog() }
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        val total = adapters.size
        // The count covers every adapter, supported or not, so each one must cause exactly one
        // count-down or await never returns. For example, with three adapters of which one is
        // unsupported, the else branch supplies one count-down and the two loads must supply the
        // other two.
        val latch = CountDownLatch(total)
        val success = AtomicBoolean(false)
        val adapterResults = mutableListOf<AtomicBoolean>()

        for (adapter in adapters) {
            when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_MANAGER.value -> {
                    val adapterResult = AtomicBoolean(false)
                    adapterResults.add(adapterResult)
                    loadAdNetwork(scope, adapter, LatchAdLoadListener(adapterResult, latch))
                }
                else -> {
                    success.set(false)
                    // Unsupported networks start no load, so the latch is released here to keep
                    // the count balanced.
                    latch.countDown()
                }
            }
        }

        // Blocks until every adapter has reported a result.
        latch.await()

        // Each adapter writes its own flag, so the outcome is whether any adapter loaded.
        success.set(adapterResults.any { it.get() })
        if (success.get()) {
            callback.onAdLoaded()
        } else {
            // The fallback is launched as a child of the passed scope instead of being called
            // inline, so run itself returns before the fallback finishes.
            scope.launch { SyncAdsCoroutine(callback).run() }
        }
    }

    private fun loadAdNetwork(
        scope: CoroutineScope,
        adapter: IKAdapterDto,
        loadListener: LatchAdLoadListener,
    ) {
        // Only the three supported values reach this call from run, so the null branch and the
        // safe call below act as a guard.
        val loader: AdCacheManager? = when (adapter.adNetwork) {
            AdNetwork.AD_MOB.value     -> AdManager.admobAdLoader
            AdNetwork.AD_MAX.value     -> AdManager.maxAdLoader
            AdNetwork.AD_MANAGER.value -> AdManager.adManagerLoader
            else                       -> null
        }
        loader?.loadAd(scope, adapter, loadListener)
    }

    internal companion object {
        @JvmStatic
        fun getPreloadFailLog(): String = SdkInteropUtils.appendErrorCode(
            IKSdkErrorCode.NO_DATA_TO_LOAD_AD,
            "preloadAd_ onAdLoadFail_ ",
        )
    }
}
