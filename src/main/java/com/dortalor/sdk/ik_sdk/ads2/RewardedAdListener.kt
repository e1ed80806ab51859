/*
 * Turns FairBid rewarded callbacks into SDK load and show events through references shared with
 * the loading code. A load outcome, available or unavailable, goes to the pending AdLoadCallback
 * in loaderRef, which is then cleared. Show-time events reach the listener of the ad stored in
 * loadedAdRef. That ad is only set in onAvailable, so any event that arrives earlier is dropped by
 * the safe calls.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.rewarded.RewardedListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class RewardedAdListener(
    val session: FairBidRewardedAdapter,
    val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val index: Int,
    val adUnit: IKAdUnitDto,
    val loaderRef: Ref.ObjectRef<AdLoadCallback?>,
    val scope: CoroutineScope,
    val placement: String
) : RewardedListener {
    override fun onAvailable(placementId: String) {
        session.logMessage("loadCoreAd onAdLoaded")
        // A unit with no adPriority is given priority 0.
        loadedAdRef.element = session.buildLoadedAd(index, IKCustomEventData(adUnit.adPriority ?: 0, placementId, 15000L), adUnit)
        // The pending load callback is notified once, then released
        loaderRef.element?.onAdLoaded(session, scope, loadedAdRef.element, this.placement, null)
        loaderRef.element = null
    }

    override fun onClick(placementId: String) {
        // This forwards to whatever listener the loaded ad holds when the click happens, so a
        // listener attached after loading still receives it.
        loadedAdRef.element?.listener?.onAdClicked(session.placement)
    }

    override fun onCompletion(placementId: String, complete: Boolean) {
        loadedAdRef.element?.listener?.onAdCompleted(session.placement)
    }

    override fun onHide(placementId: String) {
        loadedAdRef.element?.listener?.onAdDismissed(session.placement)
    }

    override fun onRequestStart(placementId: String, requestId: String) {
    }

    /**
     * The show event goes out before the impression, so listeners see the ad as shown when the
     * impression data arrives.
     */
    override fun onShow(placementId: String, impressionData: ImpressionData) {
        loadedAdRef.element?.listener?.onAdShowed(session.placement)
        loadedAdRef.element?.listener?.onImpression(impressionData)
    }

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
        // The impression data passed to a failed show is not used; only a fixed SHOWING_FAIL error
        // is reported.
        loadedAdRef.element?.listener?.onAdShowFail(session.placement, IKAdError(IKSdkErrorCode.SHOWING_FAIL))
    }

    override fun onUnavailable(placementId: String) {
        loaderRef.element?.onAdLoadFail(session, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), this.placement)
        // Clearing the loader means a later onAvailable still stores the ad but notifies no one.
        loaderRef.element = null
    }
}
