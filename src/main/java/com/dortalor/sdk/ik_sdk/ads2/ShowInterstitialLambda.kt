/*
 * Shows a FairBid interstitial for the owner's ad setup. It sorts the owner's event list by
 * priority and adds any unit the SDK reports as available, but not yet tracked, to the owner's
 * loaded list. It then takes the best loaded ad and shows it. If no usable unit is found, it
 * reports NOT_VALID_ADS_TO_SHOW to the listener and returns.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import com.fyber.fairbid.ads.Interstitial
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

class ShowInterstitialLambda(
   private val owner: BaseAppActivity,
   private val listener: AdEventListener2,
   private val placement: String,
   private val adType: String,
   private val activity: Activity
) {
   suspend operator fun invoke() {
      // A failure while sorting is swallowed, so the show goes on with the list in its existing
      // order.
      runCatching {
         val eventDataList = owner.eventDataList
         if (eventDataList.size > 1) {
            eventDataList.sortWith(CustomEventPriorityComparator())
         }
      }

      val availableEvents = owner.eventDataList.filter { Interstitial.isAvailable(it.unitValue) }
      for (data in availableEvents) {
         // Units that are available but not yet tracked get added to the loaded list
         val existing = owner.loadedAds.firstOrNull { data.unitValue == it.unitId }
         if (existing == null) {
            val unitValue = data.unitValue
            val priority = data.p ?: 0
            // The new entry takes its showPriority from the ad cached under the owner's lookupKey,
            // or 0 if none is cached.
            val cached = owner.fetchLoadedAd(owner.loadedAds, owner.lookupKey)
            val loadedAd = IKSdkBaseLoadedAd(unitValue, data, priority, cached?.showPriority ?: 0)
            loadedAd.adNetwork = owner.adNetwork
            loadedAd.adFormat = owner.adFormat
            loadedAd.lastTimeLoaded = System.currentTimeMillis()
            owner.saveLoadedAd(loadedAd)
         }
      }

      val ad = owner.getBestLoadedAd(8)
      // A missing ad or a null unitValue becomes an empty string, which the blank check below
      // rejects.
      val unitValue = (ad?.loadedAd as IKCustomEventData?)?.unitValue ?: ""
      if (unitValue.isBlank()) {
         owner.log("not valid Ad")
         listener.onError(owner.adNetwork, placement, adType, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
         return
      }
      // This checks the chosen unit with the SDK again, because it may be an entry tracked earlier
      // rather than one added above.
      if (!Interstitial.isAvailable(unitValue)) {
         owner.log("not valid Ad")
         listener.onError(owner.adNetwork, placement, adType, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
         return
      }
      if (ad != null) {
         // The listener is attached before show is called, so it is in place for the callbacks
         // that follow.
         ad.listener = ShowInterstitialListener(owner, listener, placement, ad, adType, unitValue)
      }
      owner.log("showAd start show")
      Interstitial.show(unitValue, activity)
   }
}
