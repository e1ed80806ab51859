/*
 * Picks one banner network from BannerController's priority list and starts showing it. It falls
 * back to BannerController.loadFallback when no priority is chosen or when the chosen network has
 * no adapter. Only AdMob, Ad Manager, MAX and FairBid map to adapters, so any other network value
 * takes the fallback path. Once an adapter is found, a timeout coroutine is started in the
 * caller's scope. That job is handed to showAd and awaited, and then notifyEmpty is called for the
 * placement.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdShowListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadBanner(
    isPreload: Boolean,
    listener: AdShowListener2,
    placement: String,
    isFallback: Boolean,
    widgetDetail: IKSdkProdWidgetDetailDto,
) {
    val priorities = BannerController.loadPriorities(isPreload)
    // One network is picked, ordered by show priority and then by ad priority
    val bestPriority = de.r_2.m0(priorities, compareBy<SDKAdPriorityDto>(::showPriorityKey, ::adPriorityKey))
    // A null choice means no network could be picked, and the caller's flags go to the fallback
    // loader unchanged.
    if (bestPriority == null) {
        BannerController.loadFallback(isPreload, listener, placement, isFallback, widgetDetail)
        return
    }

    val adapter = when (bestPriority.adNetwork) {
        AdNetwork.AD_MOB.value -> BannerController.adMobSizeProvider.value
        AdNetwork.AD_MANAGER.value -> BannerController.adManagerSession.value
        AdNetwork.AD_MAX.value -> BannerController.maxAdapter.value
        AdNetwork.AD_FAIR_BID.value -> BannerController.fairBidContextLoader.value
        else -> null
    }

    if (adapter == null) {
        BannerController.loadFallback(isPreload, listener, placement, isFallback, widgetDetail)
        return
    }

    // Because async runs in this scope, cancelling the scope also cancels this job. The await
    // below then throws, and notifyEmpty is skipped.
    val timeoutJob = async {
        bannerDelayCoroutine()
    }
    BannerController.showAd(adapter, placement, listener, widgetDetail, timeoutJob)
    // This suspends until the same job that showAd received has finished.
    timeoutJob.await()
    BannerController.notifyEmpty(placement, EmptyAdLoadListener())
}

/**
 * compareBy places a null key before any non-null one.
 */
private fun showPriorityKey(dto: SDKAdPriorityDto): Comparable<*>? = dto.showPriority

private fun adPriorityKey(dto: SDKAdPriorityDto): Comparable<*>? = dto.adPriority
