/*
 * Checks preconditions, then issues one Ad Manager app-open request whose outcome
 * AppOpenLoadCallback handles; it also builds Adjust revenue listeners for shown ads. loadCoreAd
 * records the load start in AdCacheManager before any check, so even a refused load is recorded,
 * and each refusal reports its own error code through the callback and returns. The pending
 * callback ref is shared with AppOpenLoadCallback and is read again after the request is issued.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ad Manager's app-open loader (AdsManager.adManagerLoader): loads a unit with AppOpenAd.load and an
 * AdManagerAdRequest (AppOpenLoadCallback hears the result) into the cache; AppOpenShowJob shows it.
 */
internal class AdManagerLoader : AbstractOpenAdapter(AdNetwork.AD_MANAGER) {

    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
        log("loadCoreAd pre start")
        // A null id becomes an empty string, which the blank check below refuses with
        // UNIT_AD_NOT_VALID.
        val adUnitId = adUnit.adUnitId?.trim().orEmpty()
        AdCacheManager.recordLoadStart(this, System.currentTimeMillis(), adUnit.adPriority ?: 0, adUnitId, screen)
        val context = SdkInit.appContext
        if (context == null) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            return
        }
        if (adUnitId.isBlank()) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0; the third argument here is 4, while the
        // interstitial and native loaders pass 8.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 4)) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val pending = Ref.ObjectRef<AdLoadCallback?>()
        pending.element = AdLoadCallback(loadKey, adUnit, callback)
        val listener = AppOpenLoadCallback(this, pending, screen, Ref.ObjectRef<IKSdkBaseLoadedAd?>(), adUnit.adPriority ?: 0, adUnit, scope)
        // AppOpenAd.load is called on the main thread; withContext waits only for that call to
        // return, not for the ad to arrive.
        withContext(Dispatchers.Main) { AppOpenAd.load(context, adUnitId, AdManagerAdRequest.Builder().build(), listener) }
        // onRequestSent runs only if the ref still holds the callback once load has returned.
        pending.element?.onRequestSent(this, screen)
    }

    fun createPaidListener(ad: AppOpenAd?, screen: String): OnPaidEventListener = OnPaidEventListener {
        val revenue = AdjustAdRevenue("admob_sdk")
        // Micros are turned into currency units: valueMicros 2500000 gives 2.5.
        revenue.setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
        AdTracker.trackAdRevenue(placement, it.valueMicros / 1_000_000.0, it.currencyCode, ad?.adUnitId ?: "unknown", ad?.responseInfo?.mediationAdapterClassName ?: "unknown", eventName, screen)
        revenue.setAdRevenuePlacement(eventName)
        revenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(revenue)
    }
}
