/*
 * Loads AdMob app-open ads and reports what they earn. loadCoreAd records the load start in
 * AdCacheManager first. It then stops, reporting through the callback, if there is no app context,
 * the unit id is blank, or isAdReady says an ad is already held. Otherwise it wraps the callback
 * in an AdLoadCallback, shares it and an empty loaded-ad holder with AppOpenLoadCallback, and
 * starts AppOpenAd.load on the main dispatcher. createPaidListener hands each paid event to
 * trackPaidEvent, which sends it to both AdTracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads6.AbstractOpenAdapter
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * AdMob app-open ad loader.
 */
internal class AdMobLoader : AbstractOpenAdapter(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        unitDto: IKAdUnitDto,
        placement: String,
        tag: String,
        sourceId: Int,
        isPreload: Boolean,
        callback: AdCallback,
    ) {
        logMessage("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        val adID = unitDto.adUnitId.orEmpty().trim().toString()
        // The start is recorded before any check, so attempts that fail below are recorded too. A
        // null priority counts as 0.
        AdCacheManager.recordLoadStart(this, startTime, unitDto.adPriority ?: 0, adID, placement)

        val context = SdkInit.appContext
        // Without an app context no request can be built. The error is reported through the
        // callback.
        if (context == null) {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onAdFailedToLoad(loadKey, IKAdError(error))
            logMessage("loadCoreAd $error")
            return
        }

        if (adID.isBlank()) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }

        // Null priority and cache size both count as 0. An available ad ends the call with
        // READY_CURRENT_AD instead of loading another. The 4 is the same value AppOpenShow passes
        // to takeAd.
        if (isAdReady(unitDto.adPriority ?: 0, unitDto.cacheSize ?: 0, 4)) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        // Ref holders let AppOpenLoadCallback and this method share the same mutable slots by
        // reference.
        val myResponseRef = Ref.ObjectRef<AdLoadCallback?>()
        myResponseRef.element = AdLoadCallback(loadKey, unitDto, callback)

        val ikSdkBaseLoadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        val loaderListener = AppOpenLoadCallback(
            this,
            myResponseRef,
            placement,
            ikSdkBaseLoadedAd,
            unitDto.adPriority ?: 0,
            unitDto,
            scope
        )

        val request2 = AdRequest.Builder().build()

        // AppOpenAd.load only starts the request, so this resumes once the request is issued; the
        // load result reaches loaderListener later.
        withContext(Dispatchers.Main) {
            AppOpenAd.load(context, adID, request2, loaderListener)
        }

        // Runs only after load has been called, so onRequestSent follows the real request.
        myResponseRef.element?.onRequestSent(this, placement)

    }

    fun createPaidListener(
        loadedAd: AppOpenAd?,
        placement: String?
    ): OnPaidEventListener = OnPaidEventListener { adValue ->
        trackPaidEvent(this, loadedAd, placement, adValue)
    }

    companion object {
        fun trackPaidEvent(
            loader: AdMobLoader,
            ad: AppOpenAd?,
            placement: String?,
            adValue: AdValue,
        ) {
            val revenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency, so 1_250_000 becomes 1.25.
            val revenueAmount = adValue.valueMicros / 1_000_000.0
            val currency = adValue.currencyCode
            revenue.setRevenue(revenueAmount, currency)
            // loader.placement and the show placement are passed separately. A missing unit id or
            // adapter name is sent as "unknown", and a null placement as "".
            AdTracker.trackAdRevenue(
                loader.placement, revenueAmount, currency,
                ad?.adUnitId ?: "unknown", ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                loader.eventName, placement ?: "",
            )
            revenue.setAdRevenuePlacement(loader.eventName)
            revenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(revenue)
        }
    }
}
