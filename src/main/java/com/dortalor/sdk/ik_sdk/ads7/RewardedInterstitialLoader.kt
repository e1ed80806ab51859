/*
 * Loads AdMob rewarded interstitial ads and reports their paid revenue. loadCoreAd first records
 * the attempt in AdCacheManager. It then fails through the callback if there is no app context,
 * the unit id is blank, or isAdReady says an ad is already ready. Otherwise it wraps the callback
 * in an AdLoadCallback held in a shared Ref, starts the load on the main thread, and reports the
 * request as sent if the holder is still set. createPaidEventListener routes each paid event to
 * onPaidEvent, which sends it to both AdTracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdBase
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardedInterstitialLoader :
    RewardAdBase(AdNetwork.AD_MOB) {

    /**
     * Name reported as the ad type and passed with every revenue event.
     */
    val adTypeName: String = "rewarded_inter"

    override fun getAdType(): String = adTypeName

    /**
     * Each paid event from the ad goes to onPaidEvent with the unit id the caller passes, which is
     * reported alongside the ad's own id.
     */
    fun createPaidEventListener(ad: RewardedInterstitialAd?, adUnitId: String): OnPaidEventListener =
        OnPaidEventListener { onPaidEvent(ad, adUnitId, it) }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        unitKey: String,
        placement: String,
        priority: Int,
        isPreload: Boolean,
        callback: AdCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null id becomes an empty string, which is rejected below with UNIT_AD_NOT_VALID.
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        // The start is recorded before any check, so attempts that fail at once are recorded too.
        AdCacheManager.recordLoadStart(
            this,
            startTime,
            adUnit.adPriority ?: 0,
            adUnitId,
            unitKey
        )

        val context = SdkInit.appContext
        if (context == null) {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onAdFailedToLoad(loadKey, IKAdError(error))
            log("loadCoreAd $error")
        } else {
            if (adUnitId.isBlank()) {
                callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
                log("loadCoreAd unit empty")
            } else {
                val priority = adUnit.adPriority ?: 0
                val cacheSize = adUnit.cacheSize ?: 0
                // When isAdReady is true, no request is made and the caller gets READY_CURRENT_AD
                // as a failure.
                if (isAdReady(priority, cacheSize, 8)) {
                    callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                    log("loadCoreAd an ad ready")
                } else {
                    log("loadCoreAd start")
                    val loadCallback = AdLoadCallback(loadKey, adUnit, callback)
                    // The holder is shared with the load listener, so clearing it there also stops
                    // the onRequestSent call below.
                    val loadCallbackHolder = Ref.ObjectRef<AdLoadCallback?>()
                    loadCallbackHolder.element = loadCallback

                    val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
                    val listener = RewardedInterstitialLoadCallback(
                        this,
                        loadCallbackHolder,
                        unitKey,
                        loadedAdRef,
                        priority,
                        adUnit,
                        scope
                    )
                    val adRequest = AdRequest.Builder().build()
                    // Google Mobile Ads requires load to be called on the main thread; the
                    // coroutine resumes when the call returns, not when the ad finishes loading.
                    withContext(Dispatchers.Main) {
                        RewardedInterstitialAd.load(
                            context,
                            adUnitId,
                            adRequest,
                            listener
                        )
                    }
                    // The holder may have been cleared by the load callbacks in the meantime
                    loadCallbackHolder.element?.onRequestSent(this, unitKey)
                }
            }
        }
    }

    /**
     * Revenue arrives in micros, so 2500000 micros become 2.5 in the given currency code; the same
     * figure goes to AdTracker and Adjust.
     */
    private fun onPaidEvent(ad: RewardedInterstitialAd?, adUnitId: String, revenue: AdValue) {
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        adjustRevenue.setRevenue(
            revenue.valueMicros / 1000000.0,
            revenue.currencyCode
        )

        // The screen name comes from the placement held by the base class, not from the ad.
        val screenName = this.placement
        val revenueDouble = revenue.valueMicros / 1000000.0
        val currency = revenue.currencyCode
        val adUnit = ad?.adUnitId ?: "unknown"
        // The mediation adapter class name identifies the serving network; if the ad or its
        // response info is missing, "unknown" is reported.
        val network = ad?.responseInfo?.mediationAdapterClassName ?: "unknown"

        AdTracker.trackAdRevenue(
            screenName,
            revenueDouble,
            currency,
            adUnit,
            network,
            adTypeName,
            adUnitId
        )

        // Adjust gets the ad type name as its placement, while AdTracker above gets the screen
        // placement.
        adjustRevenue.setAdRevenuePlacement(adTypeName)
        adjustRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")

        Adjust.trackAdRevenue(adjustRevenue)
    }
}
