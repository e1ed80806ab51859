/*
 * Picks one banner ad network by priority and runs a load through BannerCollapseInlineController.
 * run reads the priority list for the widget's ad size, chooses the top entry and maps its network
 * to one of four loaders. With no entry, or a network outside those four, it falls back to
 * processInlineAd and stops. Otherwise it starts a one-second wait job, passes it to
 * loadAdWithCallback, waits for that job, and then issues a further loadAd for the placement with
 * an empty listener.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.show.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads banner ads according to priority ordering.
 */
internal class FairBidAdLoader(
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val enabled: Boolean,
    private val config: AdEventListener,
    private val placement: String,
    private val useCache: Boolean,
) {


    suspend fun run(scope: CoroutineScope) {
        val adSize = widgetDetail.adSize
        val priorities = BannerCollapseInlineController.loadAdsByPriority(
            adSize = adSize,
            isCheckEmpty = enabled,
        )
        // The highest showPriority wins and the higher adPriority breaks ties; an empty list gives
        // null.
        val first = priorities
            .maxWithOrNull(compareBy<SDKAdPriorityDto>(
                { sdkAdPriorityDto -> sdkAdPriorityDto.showPriority },
                { sdkAdPriorityDto -> sdkAdPriorityDto.adPriority },
            ))
        // Example: entries (show 2, ad 1), (show 2, ad 5) and (show 1, ad 9) select the second
        // one; with no entries first is null and only the fallback runs.
        if (first == null) {
            with(BannerCollapseInlineController.Companion) {
                processInlineAd(enabled, config, placement, useCache, widgetDetail)
            }
            return
        }
        val controller: AdNetworkLoader? = when (first.adNetwork) {
            AdNetwork.AD_MOB.value -> BannerCollapseInlineController.adMobController.value
            AdNetwork.AD_MANAGER.value -> BannerCollapseInlineController.adManagerController.value
            AdNetwork.AD_MAX.value -> BannerCollapseInlineController.adMaxController.value
            AdNetwork.AD_FAIR_BID.value -> BannerCollapseInlineController.adFairBidController.value
            else -> null
        }
        if (controller == null) {
            with(BannerCollapseInlineController.Companion) {
                processInlineAd(enabled, config, placement, useCache, widgetDetail)
            }
            return
        }
        // The launched job holds only DelayedAction's one-second delay; join below suspends until
        // it completes or is cancelled, so the follow-up loadAd runs only after the job has ended.
        val handler = scope.launch {
            DelayedAction().run()
        }
        BannerCollapseInlineController.loadAdWithCallback(
            controller,
            placement,
            config,
            widgetDetail,
            handler,
        )
        handler.join()
        with(BannerCollapseInlineController.Companion){
            loadAd(
                placement,
                EmptyAdLoadListener(),
            )
        }

    }
}
