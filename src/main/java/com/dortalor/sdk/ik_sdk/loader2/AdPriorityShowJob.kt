/*
 * Chooses one network to show a native full-screen ad from and carries that show through to a
 * reload. It ranks the entries from NativeFullScreenController.loadAllNetworks, maps the winner's
 * network name to its loader, and falls back to showNativeAdInternal when there is no entry or no
 * matching loader. Otherwise it launches a delay coroutine, passes that job to showAdWithCallback,
 * waits for it, and only then asks the controller to load again for the screen.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.sdk.ik_sdk.ads5.DelayCoroutine

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdPriorityShowJob(
    private val useCache: Boolean,
    private val adListener: AdEventListener3,
    private val screen: String,
    private val allowRetry: Boolean,
    private val itemAds: IKSdkProdWidgetDetailDto?
) {
    suspend fun run(scope: CoroutineScope) {
        // The highest show priority wins, then the highest ad priority
        val adPriorityDto = NativeFullScreenController.loadAllNetworks(useCache).maxWithOrNull(
            compareBy({ it.showPriority }, { it.adPriority })
        )

        // maxWithOrNull gives null only for an empty list, so this branch means no network offered
        // an entry.
        if (adPriorityDto == null) {
            NativeFullScreenController.showNativeAdInternal(
                useCache,
                adListener,
                screen,
                allowRetry,
                itemAds
            )
            return
        }

        // Matching is on the network's string value; any name outside these three falls to the
        // same fallback as an empty list.
        val adManager = when (adPriorityDto.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeFullScreenController.admobAdLoader.value
            AdNetwork.AD_MANAGER.value -> NativeFullScreenController.adManagerLoader.value
            AdNetwork.AD_MAX.value -> NativeFullScreenController.maxAdLoader.value
            else -> null
        }

        if (adManager == null) {
            NativeFullScreenController.showNativeAdInternal(
                useCache,
                adListener,
                screen,
                allowRetry,
                itemAds
            )
            return
        }

        // Launched in the caller's scope and handed to showAdWithCallback before the join, so that
        // call receives the running job while this coroutine waits on it.
        val currentJob = scope.launch { DelayCoroutine().run() }
        NativeFullScreenController.showAdWithCallback(
            adManager,
            screen,
            adListener,
            itemAds,
            currentJob
        )
        // Suspends until the delay job ends, so the reload below starts only after the show
        // window, not alongside it.
        currentJob.join()

        NativeFullScreenController.loadWithListener(
            screen,
            EmptyAdLoadListener()
        )
    }
}
