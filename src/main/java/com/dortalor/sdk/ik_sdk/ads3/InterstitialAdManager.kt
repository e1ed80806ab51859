/*
 * Loads Ad Manager interstitials through AdManagerInterstitialAd.load and shows a cached one
 * through the base class. loadCoreAd records the start and refuses with a specific error on a
 * missing context, a blank unit id or a ready cached ad. Otherwise it sends one request, whose
 * callback forwards to the SDK's AdLoadCallback at most once. showAd only moves the show onto the
 * main thread, and paid events are sent to both AdTracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdBase
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ad Manager's interstitial loader (AdManager.adManagerInterAd): loads a unit with AdManagerInterstitialAd.load into the
 * cache, and shows a cached one (showInterstitial).
 */
internal class InterstitialAdManager : InterstitialAdBase(AdNetwork.AD_MANAGER) {
    /**
     * The format string is the Ad Manager network's value.
     */
    override fun getAdFormat(): String = AdNetwork.AD_MANAGER.value

    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
        logMessage("loadCoreAd pre start")
        // A null id becomes "" and then fails the blank check with UNIT_AD_NOT_VALID.
        val adUnitId = adUnit.adUnitId?.trim().orEmpty()
        AdCacheManager.recordLoadStart(this, System.currentTimeMillis(), adUnit.adPriority ?: 0, adUnitId, screen)
        val context = SdkInit.appContext
        if (context == null) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            logMessage("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            return
        }
        if (adUnitId.isBlank()) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0; the third argument is 8 here.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")
        // The first answer clears the ref, so the loader's callback hears once.
        var pending: AdLoadCallback? = AdLoadCallback(loadKey, adUnit, callback)
        val loadCallback = object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                logMessage("loadCoreAd onAdFailedToLoad, $error")
                // The Ad Manager error is wrapped in IKAdError before it reaches the loader's
                // callback.
                pending?.onAdLoadFail(this@InterstitialAdManager, IKAdError(error), screen)
                pending = null
            }

            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                logMessage("loadCoreAd onAdLoaded")
                // createLoadedAd wraps the ad together with the unit and its priority, which is 0
                // when missing.
                pending?.onAdLoaded(this@InterstitialAdManager, scope, createLoadedAd(adUnit.adPriority ?: 0, ad, adUnit), screen, null)
                pending = null
            }
        }
        // The load is issued on the main thread; its result arrives later through loadCallback.
        withContext(Dispatchers.Main) { AdManagerInterstitialAd.load(context, adUnitId, AdManagerAdRequest.Builder().build(), loadCallback) }
        // onRequestSent is skipped if a result has already cleared pending by the time this line
        // runs.
        pending?.onRequestSent(this, screen)
    }

    /** Shows the cached interstitial on the main thread; the listener hears the show's events. */
    override fun showAd(scope: CoroutineScope, activity: Activity, screen: String, scriptName: String, listener: AdEventListener2) {
        // Returns at once; showInterstitial runs later in a main-thread coroutine of the given
        // scope.
        scope.launch(Dispatchers.Main) { showInterstitial(listener, screen, scriptName, activity) }
    }

    fun createPaidEventListener(ad: AdManagerInterstitialAd?, screen: String): OnPaidEventListener = OnPaidEventListener {
        val revenue = AdjustAdRevenue("admob_sdk")
        // Revenue arrives in micros, so 1500000 becomes 1.5 in the reported currency.
        revenue.setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
        // AdTracker gets loadKey and getAdType(), and Adjust gets getAdType() as the placement; a
        // missing ad or unit id is sent as "unknown".
        AdTracker.trackAdRevenue(loadKey, it.valueMicros / 1_000_000.0, it.currencyCode, ad?.adUnitId ?: "unknown", ad?.responseInfo?.mediationAdapterClassName ?: "unknown", getAdType(), screen)
        revenue.setAdRevenuePlacement(getAdType())
        revenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(revenue)
    }
}
