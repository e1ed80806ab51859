/*
 * Loads Ad Manager rewarded interstitial ads with the Google Mobile Ads SDK and reports their paid
 * revenue. loadCoreAd records the load start and stops early with a failure when there is no app
 * context, the unit id is blank or an ad is already ready. Otherwise it starts an asynchronous
 * load on the main thread, and the single outcome goes to an AdLoadCallback built for that call.
 * showAd runs RewardedInterstitialShowJob on the main thread; that job attaches the listener from
 * createPaidListener, so each paid event reaches trackPaidEvent.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdBase
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdManagerSource : RewardAdBase(AdNetwork.AD_MANAGER) {
    override suspend fun loadCoreAd(
        parentScope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        adId: String,
        adType: Int,
        shouldCheckAlive: Boolean,
        callback: AdCallback,
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null adUnitId becomes empty and edge spaces are trimmed, so " abc " loads as "abc",
        // while null or "   " fail the blank check below.
        val unit = adUnit.adUnitId?.trim().orEmpty()
        // This is recorded before the checks, so a call rejected below still counts as a started
        // load.
        AdCacheManager.recordLoadStart(this, startTime, adUnit.adPriority ?: 0, unit, placement)
        val context = SdkInit.appContext
        // Each early return reports the failure with loadKey and sends no request.
        if (context == null) {
            val t = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onAdFailedToLoad(loadKey, IKAdError(t))
            log("loadCoreAd $t")
            return
        }
        if (unit.isBlank()) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // A missing priority or cacheSize counts as 0. When isAdReady is true, the call fails with
        // READY_CURRENT_AD instead of loading another ad.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")

        // The first load outcome nulls this ref, so onAdLoadFail or onAdLoaded runs at most
        // once per call.
        var loadCallbackRef: AdLoadCallback? = AdLoadCallback(loadKey, adUnit, callback)
        var loadedAdRef: IKSdkBaseLoadedAd? = null
        val request = AdManagerAdRequest.Builder().build()
        val adLoadCallback = object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                log("loadCoreAd onAdFailedToLoad, $error")
                loadCallbackRef?.onAdLoadFail(this@AdManagerSource, IKAdError(error), placement)
                loadCallbackRef = null
            }

            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                super.onAdLoaded(ad)
                log("loadCoreAd onAdLoaded")
                // Priority falls back to 0 here too, and only a non-null wrapper is passed to
                // onAdLoaded.
                loadedAdRef = createLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)
                loadedAdRef?.let { loaded ->
                    loadCallbackRef?.onAdLoaded(this@AdManagerSource, parentScope, loaded, placement, null)
                    loadCallbackRef = null
                }
            }
        }
        // The SDK load call runs on the main thread and returns at once; the result arrives later
        // through adLoadCallback.
        withContext(Dispatchers.Main) {
            RewardedInterstitialAd.load(context, unit, request, adLoadCallback)
        }
        // If an outcome arrived before this line and cleared the ref, onRequestSent is not called.
        loadCallbackRef?.onRequestSent(this, placement)
    }

    /**
     * Switches to the main thread and leaves taking and showing the ad to
     * RewardedInterstitialShowJob.
     */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventListener2) =
        withContext(Dispatchers.Main) { RewardedInterstitialShowJob(this@AdManagerSource, listener, screen, activity).showAd() }

    fun createPaidListener(ad: RewardedInterstitialAd?, placement: String): OnPaidEventListener {
        return OnPaidEventListener { value ->
            trackPaidEvent(this, ad, placement, value)
        }
    }

    companion object {
        private fun trackPaidEvent(
            owner: AdManagerSource,
            ad: RewardedInterstitialAd?,
            placement: String,
            adValue: com.google.android.gms.ads.AdValue,
        ) {
            // "admob_sdk" is the revenue source label on the Adjust record.
            val adjustAdRevenue = com.adjust.sdk.AdjustAdRevenue("admob_sdk")
            // valueMicros counts millionths of the currency unit, so 2500000 becomes 2.5;
            // AdTracker gets the same converted amount.
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            // If the ad or its response info is missing, the unit and adapter fall back to
            // "unknown".
            AdTracker.trackAdRevenue(
                owner.placement,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                owner.getAdType(),
                placement,
            )
            adjustAdRevenue.setAdRevenuePlacement(owner.getAdType())
            adjustAdRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
            // The record is sent only after revenue, placement and unit have all been set.
            com.adjust.sdk.Adjust.trackAdRevenue(adjustAdRevenue)
        }
    }
}
