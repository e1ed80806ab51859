/*
 * Picks the highest-ranked ad priority, starts showing it through the matching network loader,
 * waits for a delay job, then preloads the next ad for the same script. Ranking compares
 * showPriority first and uses adPriority only to break ties, so (show 2, ad 1) beats (show 1, ad
 * 9). When there is no priority, or its network has no loader, control passes to
 * IKNativeController.handleMissingPriority with all constructor values and nothing is shown.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.sdk.ik_sdk.ads5.DelayCoroutine

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadBestAdCoroutine(
    private val forceRefresh: Boolean,
    private val callback: AdEventListener3,
    private val scriptName: String,
    private val showOnLoad: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // maxWithOrNull returns null for an empty priority list, which is the first fallback case
        // below.
        val highestPriority = IKNativeController.loadAdPriorities(forceRefresh).maxWithOrNull(compareBy<SDKAdPriorityDto>({ selectShowPriority(it) }, { selectAdPriority(it) }))
        if (highestPriority == null) {
            IKNativeController.handleMissingPriority(
                forceRefresh,
                callback,
                scriptName,
                showOnLoad,
                widgetDetail
            )
            return
        }
        // The network is matched against the three AdNetwork values, and any other network yields
        // no loader.
        val loader = when (highestPriority.adNetwork) {
            AdNetwork.AD_MOB.value -> IKNativeController.adMobLoader
            AdNetwork.AD_MANAGER.value -> IKNativeController.adManagerLoader
            AdNetwork.AD_MAX.value -> IKNativeController.maxLoader
            else -> null
        }
        if (loader == null) {
            IKNativeController.handleMissingPriority(
                forceRefresh,
                callback,
                scriptName,
                showOnLoad,
                widgetDetail
            )
            return
        }

        // The job runs DelayCoroutine from the ads5 package, not the class of the same name in
        // this package, and it is handed to showAd before being joined.
        val job = scope.launch {
            DelayCoroutine().run()
        }
        IKNativeController.showAd(
            loader,
            scriptName,
            callback,
            widgetDetail,
            job
        )
        // join returns once the job finishes, including by cancellation, so the preload runs after
        // that unless this coroutine is itself cancelled.
        job.join()

        // Preload ad mới sau khi delay hoàn thành
        IKNativeController.preload(scriptName, EmptyAdLoadListener())
    }

    private fun selectShowPriority(dto: SDKAdPriorityDto) = dto.showPriority

    private fun selectAdPriority(dto: SDKAdPriorityDto) = dto.adPriority
}
