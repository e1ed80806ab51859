/*
 * Loads AppLovin MAX rewarded ads and reports their revenue. loadAd may hold a request until
 * BaseActivity2.isReady is set, then passes it to the base loader, which leads to loadCoreAd.
 * loadCoreAd checks the context, the unit id and cache space before it creates the rewarded ad and
 * attaches a RewardedLoadListener. Revenue listeners built by createRevenueListener send each paid
 * event to onAdRevenuePaid, which reports it to Adjust and RevenueTracker. The rewarded show path
 * sets currentShowListener.
 */
package com.dortalor.sdk.ik_sdk.ads8

import adhelper.notifyLoadError
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.app.AppContextProvider
import com.dortalor.sdk.ik_sdk.core.AdLoadTracker
import com.dortalor.sdk.ik_sdk.coroutine.safeBlock
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.BaseMaxAdLoader
import com.dortalor.sdk.ik_sdk.tracking.RevenueTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoader2 : BaseMaxAdLoader(AdNetwork.AD_MAX) {

    /**
     * Holds the listener of the rewarded ad being shown. showRewardedAd assigns it, and it stays
     * null until the first show.
     */
    var currentShowListener: AdEventListener? = null

    fun createRevenueListener(adPlacement: String): MaxAdRevenueListener {
        // Captures the placement, so each revenue event is reported with the placement of the show
        // that registered this listener.
        return MaxAdRevenueListener { onAdRevenuePaid(adPlacement, it) }
    }

    override fun loadAd(scope: CoroutineScope, dto: IKAdapterDto, listener: AdLoadListener) {
        if (BaseActivity2.isReady) {
            super.loadAd(scope, dto, listener)
        } else {
            // Waits up to 3 seconds for the ready flag before loading.
            scope.launch(Dispatchers.IO, block = safeBlock {
                // The flag is checked every 200 ms, so at most 15 checks run (at 0 through 2800
                // ms) before the loop falls through.
                var waited = 0L
                while (waited < 3000L) {
                    if (BaseActivity2.isReady) {
                        super.loadAd(scope, dto, listener)
                        // Returning here keeps the fallback call below from starting a second
                        // load.
                        return@safeBlock
                    }
                    delay(200L)
                    waited += 200L
                }
                // Reached only after the timeout, so the load goes ahead even though the flag
                // never became true.
                super.loadAd(scope, dto, listener)
            })
        }
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        requestId: String,
        adPlacement: String,
        loadMode: Int,
        autoShow: Boolean,
        callback: AdCallback,
    ) {
        log("loadCoreAd pre start")
        val currTisMls = System.currentTimeMillis()
        // A null unit id becomes an empty string, which the blank check below rejects.
        val adUnitId = dto.adUnitId?.trim() ?: ""
        val priority = dto.adPriority ?: 0
        // Recorded before any validation, so attempts that fail below still have a start time and
        // priority.
        markLoadStart(currTisMls, priority, adUnitId, requestId)

        val context = AppContextProvider.getAppContext() ?: run {
            // The rewarded instance needs a context, so without one the error goes to the callback
            // and its result is logged.
            log(
                notifyLoadError(
                    callback,
                    adType,
                    IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID),
                    "loadCoreAd ",
                    IKSdkErrorCode.CONTEXT_NOT_VALID,
                )
            )
            return
        }

        if (adUnitId.isBlank()) {
            callback.onAdLoadFail(
                adType,
                IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID),
            )
            log("loadCoreAd unit empty")
            return
        }

        val cacheSize = dto.cacheSize ?: 0
        // When addSpace returns true for this priority and cache size, the load ends with
        // READY_CURRENT_AD and no new ad is requested.
        if (addSpace(priority, cacheSize, 8)) {
            callback.onAdLoadFail(
                adType,
                IKAdError(IKSdkErrorCode.READY_CURRENT_AD),
            )
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // These Ref holders give RewardedLoadListener shared, mutable access to the tracker and to
        // the slot for the loaded ad.
        val trackerRef = Ref.ObjectRef<AdLoadTracker?>()
        trackerRef.element = AdLoadTracker(adType, dto, callback)
        val loadedAdRef = Ref.ObjectRef<Any?>()

        // MAX keeps one rewarded instance per unit id, so setListener replaces any listener left
        // by an earlier load of the same unit.
        val rewardedAd = MaxRewardedAd.getInstance(adUnitId, context)
        val loaderCallback = AdLoaderCallback(this)
        rewardedAd.setListener(
            RewardedLoadListener(
                this,
                loadedAdRef,
                loadMode,
                rewardedAd,
                dto,
                loaderCallback,
                trackerRef,
                scope,
                requestId,
            )
        )
        rewardedAd.loadAd()

        // The tracker is started only after the request is issued. The safe call skips it if
        // trackerRef.element is null by then.
        trackerRef.element?.start(this, requestId)
    }

    fun onAdRevenuePaid(adPlacement: String, ad: MaxAd) {
        // Reports to Adjust with the AppLovin MAX source and revenue in USD. The placement set
        // here is the loader's placementName, not the adPlacement argument.
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(placementName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adjustAdRevenue)
        // The same event also goes to RevenueTracker. A null network name is sent as unknown, and
        // adPlacement is passed alongside placementName.
        RevenueTracker.trackAdRevenue(
            adType,
            ad.revenue,
            "USD",
            ad.adUnitId,
            ad.networkName ?: "unknown",
            placementName,
            adPlacement,
        )
    }
}
