/*
 * Receives FairBid interstitial events for one load request and forwards them into the SDK's
 * callbacks. The load outcome goes once to the pending AdLoadCallback, which is then cleared.
 * Show, hide and click events go to the listener of the loaded ad that onAvailable stored in the
 * shared reference.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Listener cho Interstitial request. */
internal class InterstitialAdListener(
    private val owner: AdSecondaryRequestHandler,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnitDto: IKAdUnitDto,
    private val pendingAdRef: Ref.ObjectRef<AdLoadCallback?>,
    private val coroutineScope: CoroutineScope,
    private val unitValue: String?
) : InterstitialListener {

    override fun onRequestStart(placementId: String, requestId: String) {
    }

    /**
     * Builds the cache entry from the placement id with owner.createLoadedAd and passes it to the
     * pending callback. It then nulls that callback so a repeated availability event is not
     * reported again.
     */
    override fun onAvailable(placementId: String) {
        owner.log("loadCoreAd onAdLoaded")
        val customEventData = IKCustomEventData(
            adUnitDto.adPriority ?: 0,
            placementId,
            15000L
        )
        loadedAdRef.element = owner.createLoadedAd(priority, customEventData, adUnitDto)
        val callback = pendingAdRef.element
        callback?.onAdLoaded(owner, coroutineScope, loadedAdRef.element, unitValue, null)
        pendingAdRef.element = null
    }

    /**
     * With no ad, the pending callback fails with NO_AD_FROM_SERVER and is cleared the same way.
     */
    override fun onUnavailable(placementId: String) {
        val callback = pendingAdRef.element
        callback?.onAdLoadFail(owner, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), unitValue)
        pendingAdRef.element = null
    }

    /**
     * Showed is signalled before impression. When no ad was stored, each display callback does
     * nothing because of the safe calls.
     */
    override fun onShow(placementId: String, impressionData: ImpressionData) {
        loadedAdRef.element?.listener?.onAdShowed(owner.adKey)
        loadedAdRef.element?.listener?.onAdImpression(impressionData)
    }

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
        loadedAdRef.element?.listener?.onAdShowFail(
            owner.adKey,
            IKAdError(IKSdkErrorCode.SHOWING_FAIL)
        )
    }

    override fun onHide(placementId: String) {
        loadedAdRef.element?.listener?.onAdDismissed(owner.adKey)
    }

    override fun onClick(placementId: String) {
        loadedAdRef.element?.listener?.onAdClicked(owner.adKey)
    }
}
