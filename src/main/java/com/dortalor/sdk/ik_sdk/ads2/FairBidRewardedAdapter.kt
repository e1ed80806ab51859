/*
 * Loads FairBid rewarded ads through the RewardAdBase pipeline. While the FairBid SDK is not
 * initialized, loadAd runs an AdLoadRetryTask on the IO dispatcher, which can later call
 * super_loadAd; otherwise it calls the base loader directly. loadCoreAd records the load start and
 * stops on a failed initialization, a blank unit id or an already ready ad. Otherwise it installs
 * a RewardedAdListener and requests the placement on the main thread. The adapter and the listener
 * share two Ref holders: the pending AdLoadCallback and the loaded ad that the listener fills in.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.Rewarded
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdBase
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapter cho Fyber FairBid quảng cáo rewarded.
 */
internal class FairBidRewardedAdapter : RewardAdBase(AdNetwork.AD_FAIR_BID) {
    /**
     * Placements requested by this adapter, with at most one entry per unit id.
     */
    private val customEvents = mutableListOf<IKCustomEventData>()

    /**
     * Nếu SDK đã khởi tạo thì gọi thẳng loadAd gốc, nếu chưa thì chạy tác vụ chờ trong coroutine.
     */
    public override fun loadAd(
        coroutineScope: CoroutineScope,
        adapterDto: IKAdapterDto?,
        adCallback: AdLoadListener?
    ) {
        // The flag is read once, and the base loader runs here only when it is already true.
        if (!AdFairBidUtils.initialized) {
            coroutineScope.launch(Dispatchers.IO) {
                AdLoadRetryTask(this@FairBidRewardedAdapter, coroutineScope, adapterDto, adCallback).run()
            }
        } else {
            super.loadAd(coroutineScope, adapterDto, adCallback)
        }
    }

    /** Gọi loadAd gốc từ RewardAdBase (bỏ qua logic retry). */
    internal fun super_loadAd(
        coroutineScope: CoroutineScope,
        adapterDto: IKAdapterDto?,
        adCallback: AdLoadListener?
    ) = super.loadAd(coroutineScope, adapterDto, adCallback)

    public override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        logTag: String,
        configData: String,
        preloadTime: Int,
        isPremium: Boolean,
        callback: AdCallback
    ) {
        logMessage("loadCoreAd pre start")
        val preloadStartTime = System.currentTimeMillis()
        // A null or whitespace id becomes blank and is rejected below, and " abc " requests "abc".
        val unitId = adUnitDto.adUnitId?.trim().orEmpty()
        val priority = adUnitDto.adPriority ?: 0
        // This is recorded before any check, so attempts that fail below are also logged with
        // their start time.
        AdCacheManager.recordLoadStart(this, preloadStartTime, priority, unitId, logTag)

        // This suspends until initialization settles. A false result fails the load with
        // NETWORK_NOT_INITIALIZED, and nothing is requested.
        if (!AdFairBidUtils.awaitInitialization()) {
            val errorCode = IKSdkErrorCode.NETWORK_NOT_INITIALIZED
            callback.onAdFailedToLoad(loadKey, IKAdError(errorCode))
            logMessage("loadCoreAd ${errorCode.message}")
            return
        }
        if (unitId.isBlank()) {
            val errorCode = IKSdkErrorCode.UNIT_AD_NOT_VALID
            callback.onAdFailedToLoad(loadKey, IKAdError(errorCode))
            logMessage("loadCoreAd unit empty")
            return
        }

        val cacheSize = adUnitDto.cacheSize ?: 0
        // A missing cacheSize or priority counts as 0. When isAdReady reports a ready ad, the load
        // ends with READY_CURRENT_AD instead of requesting another.
        if (isAdReady(adUnitDto.adPriority ?: 0, cacheSize, 8)) {
            val errorCode = IKSdkErrorCode.READY_CURRENT_AD
            callback.onAdFailedToLoad(loadKey, IKAdError(errorCode))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        val pendingAdRef = Ref.ObjectRef<AdLoadCallback?>()
        pendingAdRef.element = AdLoadCallback(loadKey, adUnitDto, callback)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        // The listener is set on the static Rewarded API, so each load replaces the listener of
        // the previous one.
        Rewarded.setRewardedListener(
            RewardedAdListener(
                this@FairBidRewardedAdapter,
                loadedAdRef,
                preloadTime,
                adUnitDto,
                pendingAdRef,
                coroutineScope,
                logTag
            )
        )

        // Any exception while recording the placement is swallowed, so the request still goes out.
        runCatching {
            val existing = customEvents.firstOrNull { it.unitValue == unitId }
            if (existing == null) {
                customEvents.add(
                    IKCustomEventData(
                        adUnitDto.adPriority ?: 0,
                        unitId,
                        0L
                    )
                )
            }
        }
        // The request runs on the main dispatcher. onRequestSent follows only after it returns,
        // and it is skipped if the pending callback has already been cleared.
        withContext(Dispatchers.Main) { Rewarded.request(unitId) }
        pendingAdRef.element?.onRequestSent(this, logTag)
    }

    /** The cache entry for a FairBid placement that became available. */
    fun buildLoadedAd(index: Int, data: IKCustomEventData, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(data.unitValue, data, adUnit.adPriority ?: 0, index)
}
