/*
 * Does the same as the non-inline banner loader, but for inline banners through
 * BannerInlineController. Priorities are looked up by the widget's ad size as well as by the
 * preload flag. The best priority selects one of the AdMob, Ad Manager, MAX or FairBid inline
 * adapters. A missing priority or an unmapped network leads to loadFallback. Otherwise showAd
 * starts with a timeout job, which is awaited before notifyEmpty is called for the placement.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.showBanner(
    widgetDetail: IKSdkProdWidgetDetailDto,
    isPreload: Boolean,
    listener: AdLoadCallback,
    placement: String,
    isFallback: Boolean,
) {
    val adSize = widgetDetail.adSize
    // Unlike the non-inline path, the widget's adSize is part of the lookup.
    val priorities = BannerInlineController.loadPriorities(adSize, isPreload)
    // One network is picked, ordered by show priority and then by ad priority
    val bestPriority = de.r_2.m0(priorities, compareBy<SDKAdPriorityDto>(::inlineShowPriorityKey, ::inlineAdPriorityKey))
    if (bestPriority == null) {
        BannerInlineController.loadFallback(isPreload, listener, placement, isFallback, widgetDetail)
        return
    }

    val adapter = when (bestPriority.adNetwork) {
        AdNetwork.AD_MOB.value -> BannerInlineController.adMobInline.value
        AdNetwork.AD_MANAGER.value -> BannerInlineController.adManagerInline.value
        AdNetwork.AD_MAX.value -> BannerInlineController.adMaxInline.value
        AdNetwork.AD_FAIR_BID.value -> BannerInlineController.fairBidInline.value
        else -> null
    }

    if (adapter == null) {
        BannerInlineController.loadFallback(isPreload, listener, placement, isFallback, widgetDetail)
        return
    }

    // This job is scoped to the caller, so cancelling the scope cancels it and makes the await
    // throw.
    val timeoutJob = async {
        bannerDelayCoroutine()
    }
    BannerInlineController.showAd(adapter, placement, listener, widgetDetail, timeoutJob)
    // Returns only after the timeout job finishes, and notifyEmpty follows.
    timeoutJob.await()
    BannerInlineController.notifyEmpty(placement, EmptyAdLoadListener())
}

/**
 * A null key sorts before any non-null one under compareBy.
 */
private fun inlineShowPriorityKey(dto: SDKAdPriorityDto): Comparable<*>? = dto.showPriority

private fun inlineAdPriorityKey(dto: SDKAdPriorityDto): Comparable<*>? = dto.adPriority
