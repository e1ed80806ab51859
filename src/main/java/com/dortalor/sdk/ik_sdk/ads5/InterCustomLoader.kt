/*
 * Loads every enabled "inter_custom" adapter from the SDK config in parallel and reports one
 * combined result to an AdLoadListener. It first checks preload permission and then config
 * presence, and each failed check returns at once with its own error code. Each surviving adapter,
 * ordered by AdapterShowPriorityComparator, gets its own async load in the receiver scope. The
 * listener hears onAdLoaded if at least one adapter loaded and NO_AD_FROM_SERVER otherwise, and
 * the outcome is also traced under "loadAdLabel".
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.loader.AdapterShowPriorityComparator

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class InterCustomLoader(
    private val listener: AdLoadListener,
) {
    class MergedInitializer {
        companion object {
            fun describeLoaded(label: String): String {
                return "$label, loaded"
            }

            fun describeLoadFail(label: String): String {
                return "$label, load fail"
            }
        }
    }

    /**
     * The receiver scope hosts the async children, so cancelling it cancels every pending adapter
     * load.
     */
    suspend fun CoroutineScope.load() {
        // Kiểm tra AdPreloadChecker
        if (!AdPreloadChecker.canPreload()) {
            // Fails with USER_PREMIUM whenever preloading is not allowed, before any config is
            // loaded.
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        AdManager.loadConfig()
        // A missing config is reported as NO_DATA_TO_LOAD_AD.
        val config = AdManager.sdkConfig ?: run {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Keeps only adapters whose enable is exactly true (null counts as off) and whose label is
        // "inter_custom". A null adapter list gives null here, and the next check treats that the
        // same as an empty list.
        val enabledAdapters =
            config.adapters
                ?.filter { adapter ->
                    adapter.enable == true && adapter.label == "inter_custom"
                }
                ?.sortedWith(AdapterShowPriorityComparator())
        if (enabledAdapters.isNullOrEmpty()) {
            // Không có adapter nào được bật
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Atomic because success callbacks may arrive from concurrently running async blocks. For
        // example, with three adapters of which only one succeeds, the count ends at 1, which is
        // enough to report loaded.
        val adsLoaded = AtomicInteger(0)
        // Bắt đầu quá trình tải quảng cáo
        val loadAdList =
            enabledAdapters.map { adModel ->
                async {
                    getAdFactory(adModel)
                        .createLoadAd()
                        .load(this@load, object : AdCustomLoadListener {
                            override fun onAdLoaded() {
                                adsLoaded.incrementAndGet()
                            }

                            // A failed adapter leaves the counter unchanged, so failures alone
                            // never trigger a report.
                            override fun onAdLoadFail(errorCode: IKAdError) {
                            }
                        })
                }
            }
        // Suspends until every async block has returned, and only then is the count read.
        loadAdList.awaitAll()
        // Nếu có quảng cáo được tải
        if (adsLoaded.get() > 0) {
            listener.onAdLoaded()
            AdManager.trackLabel("loadAdLabel") {
                MergedInitializer.Companion.describeLoaded("inter_custom")
            }
        } else {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdManager.trackLabel("loadAdLabel") {
                MergedInitializer.Companion.describeLoadFail("inter_custom")
            }
        }
    }
}
