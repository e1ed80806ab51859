/*
 * Native-collapse counterpart of FairBidAdLoader that drives NativeCollapseController instead. run
 * picks the top entry from loadPriorities(enabled) and maps AdMob, Ad Manager or Max to a loader;
 * otherwise it calls onShowChecked and returns. With a loader it launches a ShowDelayCoroutine
 * job, hands that job to loadAndShowWithListener, joins it, and then calls loadAd for the
 * placement with a new BillingManager as the listener.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.show.BannerAdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads banner ads according to priority ordering.
 */
internal class PriorityAdLoader(
    private val enabled: Boolean,
    private val config: BannerAdCallback,
    private val placement: String,
    private val useCache: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) {

    suspend fun run(scope: CoroutineScope) {
        val priorities = NativeCollapseController.loadPriorities(enabled)
        // The highest showPriority wins, with the higher adPriority only breaking ties; an empty
        // list yields null.
        val first = priorities
            .maxWithOrNull(compareBy<SDKAdPriorityDto>(
                { sdkAdPriorityDto -> sdkAdPriorityDto.showPriority },
                { sdkAdPriorityDto -> sdkAdPriorityDto.adPriority },
            ))
        if (first == null) {
            NativeCollapseController.onShowChecked(
                enabled = enabled,
                config = config,
                placement = placement,
                useCache = useCache,
                widgetDetail = widgetDetail,
            )
            return
        }
        // Only three networks are mapped here, so a top entry for AD_FAIR_BID, which
        // FairBidAdLoader does handle, ends in onShowChecked just like an unknown network.
        val controller: AdNetworkLoader? = when (first.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeCollapseController.adMobControllerLazy.value
            AdNetwork.AD_MANAGER.value -> NativeCollapseController.adManagerControllerLazy.value
            AdNetwork.AD_MAX.value -> NativeCollapseController.maxControllerLazy.value
            else -> null
        }
        if (controller == null) {
            NativeCollapseController.onShowChecked(enabled, config, placement, useCache, widgetDetail)
            return
        }
        val handler = scope.launch {
            ShowDelayCoroutine().run()
        }
        NativeCollapseController.loadAndShowWithListener(
            controller,
            placement,
            config,
            widgetDetail,
            handler,
        )
        // The follow-up loadAd waits for the launched job to complete or be cancelled, so it never
        // runs while that job is still active.
        handler.join()
        NativeCollapseController.loadAd(
            placement,
            BillingManager(),
        )
    }


}
