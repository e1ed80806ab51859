/*
 * Loads and shows AdMob rewarded ads for the SDK. loadCoreAd records the load start, then rejects
 * a missing app context, a blank unit id or an already-ready ad by calling the callback's
 * onAdFailedToLoad and returning. Otherwise it runs a RewardedAdLoader task on the main thread,
 * with a holder it shares with RewardedLoadCallback2 so the load result can reach the caller.
 * showAd passes display to RewardedShower on the main thread, and createPaidEventListener sends
 * each paid event as revenue to both AdTracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads3.RewardedLoadCallback2
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdBase
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdMobRewardedLoader : RewardAdBase(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, loadCount: Int, flag: Boolean, callback: AdCallback) {
        logMessage("loadCoreAd pre start")
        val recordTimeMillis = System.currentTimeMillis()
        // A null unit id becomes an empty string, so the blank check below rejects it instead of
        // it reaching the loader.
        val adUnitId = adUnit.adUnitId?.trim()?.toString() ?: ""
        // Recorded before any validation, so rejected loads are also logged; a null priority
        // counts as 0.
        AdCacheManager.recordLoadStart(this, recordTimeMillis, adUnit.adPriority ?: 0, adUnitId, screen)
        val appContext = SdkInit.appContext
        if (appContext == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onAdFailedToLoad(loadKey, IKAdError(code))
            logMessage("loadCoreAd $code")
            return
        }
        if(adUnitId.isBlank()) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }

        // Stops a new load when isAdReady reports an ad already held for this priority and cache
        // size; the same 8 is passed to takeAd when showing.
        if(isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        // Shared with the load callback, which may replace or clear them
        val cb = Ref.ObjectRef<AdLoadCallback?>()
        cb.element = AdLoadCallback(loadKey, adUnit, callback)
        val adRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        // The load callback gets the shared holders, the priority, the unit and the scope so it
        // can answer the caller and keep the loaded ad.
        val loadTask = RewardedAdLoader(appContext, adUnitId, AdRequest.Builder().build(), RewardedLoadCallback2(this, cb, screen, adRef, adUnit.adPriority ?: 0, adUnit, scope), null)
        // withContext suspends until the task returns, so the request-sent check below runs only
        // after it.
        withContext(Dispatchers.Main) { loadTask.invoke(this, null) }
        // Reached after the load task returns; cb.element is still set only if the load callback
        // has not answered yet, and then the request is logged as sent.
        cb.element?.onRequestSent(this, screen)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventListener2) =
        withContext(Dispatchers.Main) { RewardedShower(this@AdMobRewardedLoader, listener, screen, activity).show() }

    fun createPaidEventListener(ad: RewardedAd?, screen: String): OnPaidEventListener = OnPaidEventListener {
        /*Adjust*/
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        // Micros are turned into currency units, e.g. 1,500,000 micros becomes 1.5.
        adjustAdRevenue.setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
        // When the ad or its adapter name is missing, the value "unknown" is reported instead.
        AdTracker.trackAdRevenue(loadKey, it.valueMicros / 1_000_000.0, it.currencyCode, ad?.adUnitId ?: "unknown", ad?.responseInfo?.mediationAdapterClassName ?: "unknown", getAdType(), screen)
        adjustAdRevenue.setAdRevenuePlacement(getAdType())
        adjustAdRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adjustAdRevenue)
    }
}
