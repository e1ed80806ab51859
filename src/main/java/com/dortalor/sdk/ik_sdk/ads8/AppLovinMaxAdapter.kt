/*
 * Loads and shows AppLovin MAX banner views on top of AdNetworkLoader's common logic. loadCoreAd
 * prepares the unit ID and app context, then hands off to loadCoreAdInternal on the Default
 * dispatcher. Showing runs on Main: a ready ad whose loadedAd is a MaxAdView gets a revenue
 * listener and a MaxAdViewEventListener before the caller is told it is ready. Each paid event
 * goes to Adjust and AdTracker, then becomes an impression callback.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.coroutine.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AppLovin MAX adapter
 */
class AppLovinMaxAdapter : AdNetworkLoader(AdNetwork.AD_MAX) {

    override fun loadAd(
        coroutineScope: CoroutineScope,
        config: IKAdapterDto?,
        callback: AdLoadListener?
    ) {
        // Call super for common logic
        if (BaseActivity2.isInitialized) {
            super.loadAd(coroutineScope, config, callback)
        } else {
            // When BaseActivity2 is not initialized, the same common load is launched as a
            // coroutine in coroutineScope with a supervisor job rather than called directly.
            coroutineScope.launchWithSupervisorJob {
                super.loadAd(coroutineScope, config, callback)
            }
        }
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        showAdListener: AdEventListener3
    ) {
        coroutineScope.launchWithSupervisorJob(Dispatchers.Main) {
            val ad = getReadyAd(8)
            // A missing ready ad or a null loadedAd both lead to the NOT_VALID_ADS_TO_SHOW failure
            // below.
            val view = ad?.loadedAd as MaxAdView?
            if (ad != null && view != null) {
                log("showAd cache1")
                // The empty scriptName becomes the uniqueKeyId that the revenue listener passes to
                // onAdImpression.
                showAdWithAdObject(ad, screen, "", showAdListener)
            } else {
                showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", adNetworkName)
            }
        }
    }

    override fun showAdWithAdObject(
        adReady: IKSdkBaseLoadedAd,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener3
    ) {
        // Set revenue listener
        with(adReady.loadedAd as MaxAdView?) {
            // The safe call skips the revenue listener when loadedAd is null; a new listener is
            // made per show, so it carries this screen and scriptName.
            this?.setRevenueListener(createRevenueListener(screen, scriptName, showAdListener))
        }
        log("showAdWithAdObject start show")
        // Assigned before onAdReadyToShow so the receiver gets an ad whose listener already
        // forwards events to showAdListener.
        adReady.listener = MaxAdViewEventListener(showAdListener, scriptName, this)
        log("showAdWithAdObject start show $screen")
        showAdListener.onAdReadyToShow(adReady, scriptName, adNetworkKey())
    }

    override suspend fun loadCoreAd(
        loadScope: CoroutineScope,
        config: IKAdUnitDto,
        screen: String,
        uniqueKeyId: String,
        index: Int,
        isFluid: Boolean,
        callback: AdCallback
    ) {
        val id = System.currentTimeMillis()
        // A null unit ID becomes an empty string and surrounding whitespace is trimmed; a missing
        // priority is logged as 0.
        val adUnitId = config.adUnitId?.trim() ?: ""
        logLoadStart(id, config.adPriority ?: 0, adUnitId, screen)

        // Get context
        val context = SdkInit.getAppContext() ?: run {
            // Without an app context the load fails at once with CONTEXT_NOT_VALID and returns
            // before any dispatcher switch.
            callback.onAdLoadFail(adNetworkKey(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd " + IKSdkErrorCode.CONTEXT_NOT_VALID)
            return
        }

        // Load on the default dispatcher
        withContext(Dispatchers.Default) {
            this@AppLovinMaxAdapter.loadCoreAdInternal(adUnitId, callback, isFluid, config, context, screen, index, loadScope)
        }
    }

    /**
     * Create revenue listener
     */
    fun createRevenueListener(
        screen: String,
        uniqueKeyId: String,
        listener: AdEventListener3
    ): MaxAdRevenueListener {
        return MaxAdRevenueListener { ad: MaxAd ->
            // Track Adjust revenue
            val adjustRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustRevenue.setRevenue(ad.revenue, "USD")
            adjustRevenue.setAdRevenueNetwork(ad.networkName)
            adjustRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustRevenue.setAdRevenuePlacement(adFormatName)
            adjustRevenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(adjustRevenue)

            // Track ad revenue
            AdTracker.trackAdRevenue(
                adNetworkName,
                ad.revenue,
                "USD",
                ad.adUnitId,
                ad.networkName ?: "unknown",
                adFormatName,
                screen
            )

            // runCatching keeps an exception from the listener from escaping the revenue callback
            // after both revenue reports have been sent.
            runCatching {
                // Notify listener
                listener.onAdImpression(uniqueKeyId, adNetworkName)
            }
        }
    }
}
