/*
 * Loads and shows a FairBid rewarded ad in one suspend call. It sorts the adapter's custom events,
 * caches a wrapper for each unit FairBid reports available and not yet cached, then takes one ad
 * from the cache, attaches a listener and shows it. Failures go to callback.onError, and the
 * function returns without showing.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import com.fyber.fairbid.ads.Rewarded
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

suspend fun FairBidRewardedAdapter.loadAndShow(
    callback: AdEventListener2,
    placementId: String,
    activity: Activity,
) {
    // runCatching swallows any exception from the sort, so loading goes on with the existing
    // order.
    runCatching {
        if (customEvents.size > 1) {
            customEvents.sortWith(CustomEventPriorityComparator())
        }
    }

    customEvents
        .filter { Rewarded.isAvailable(it.unitValue) }
        .forEach { eventData ->
            if (loadedAds.any { it.unitId == eventData.unitValue }) {
                return@forEach
            }
            // displayPriority comes from the event's p, and showPriority from the requestAd
            // result; each is 0 when null.
            cacheAd(
                IKSdkBaseLoadedAd(
                    unitId = eventData.unitValue,
                    loadedAd = eventData,
                    displayPriority = eventData.p ?: 0,
                    showPriority = requestAd(loadedAds, loadScope)?.showPriority ?: 0,
                ).apply {
                    this.adNetwork = adNetwork2
                    this.adFormat = adFormat2
                    this.lastTimeLoaded = System.currentTimeMillis()
                },
            )
        }

    val ad = loadFromCache(8)
    // Blank when the cache returns null or the ad has no unit value.
    val unitId = (ad?.loadedAd as IKCustomEventData?)?.unitValue.orEmpty()

    if (unitId.isBlank()) {
        logMessage("not valid Ad")
        callback.onError(adNetwork2, placementId, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        return
    }

    // Availability is checked again because the cached entry can date from an earlier call.
    if (!Rewarded.isAvailable(unitId)) {
        logMessage("not valid Ad")
        callback.onError(adNetwork2, placementId, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        return
    }

    // The listener is attached before Rewarded.show, so it is in place when the show starts.
    if (ad != null) {
        ad.listener = RewardedAdListener2(
            baseAdapter = this,
            callback = callback,
            placementId = placementId,
            loadedAd = ad,
            unitId = unitId,
        )
    }

    logMessage("showAd start show")
    Rewarded.show(unitId, activity)
}
