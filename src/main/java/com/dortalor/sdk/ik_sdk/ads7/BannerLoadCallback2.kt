/*
 * Handles the outcome of one banner AdView load. On success it wraps the view in an
 * IKSdkBaseLoadedAd, hands it to the event listener and tracks a "loaded" event. On failure it
 * reports a no-ad error and logs the failure through the owner. A shared AtomicBoolean lets only
 * the first outcome through.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.tracking.AdTrackingUtils
import java.util.concurrent.atomic.AtomicBoolean

class BannerLoadCallback2(
    val owner: AdTracker,
    val loaded: AtomicBoolean,
    val adUnitId: String,
    val adView: AdView,
    val adUnitDto: IKAdUnitDto,
    val placementName: String,
    val listener: AdEventListener3,
    val scriptName: String,
    val startTime: Long,
) : AdLoadCallback<AdView> {
    override fun onAdLoaded(result: AdView) {
        owner.logMessage("loadCoreAd onAdLoaded")
        // only the first result of this load is handled
        if (!loaded.compareAndSet(false, true)) return
        val v = adView
        // Detaches the view from any previous parent so it can be attached elsewhere. Any
        // exception from the removal is swallowed by runCatching.
        runCatching {
            v.parent?.let { parent ->
                (parent as? ViewGroup)?.removeView(v)
            }
        }
        // A null adPriority becomes 0, both here and in the tracking call below.
        val iKSdkBaseLoadedAd = IKSdkBaseLoadedAd(
            adUnitId,
            adView,
            adUnitDto.adPriority ?: 0,
            0
        )
        iKSdkBaseLoadedAd.adNetwork = owner.adNetwork
        iKSdkBaseLoadedAd.adFormat = owner.adFormat
        iKSdkBaseLoadedAd.lastTimeLoaded = System.currentTimeMillis()
        // Attaches the owner's paid-event listener to the view before the ad is handed to the
        // listener.
        adView.setOnPaidEventListener(owner.createPaidListener(adView, placementName))
        listener.onAdLoaded(iKSdkBaseLoadedAd, scriptName, owner.adNetwork)
        AdTrackingUtils.trackAdLoad(
            startTime,
            adUnitDto.adPriority ?: 0,
            owner.getScreenName(),
            adUnitId,
            owner.adNetwork,
            "loaded",
            iKSdkBaseLoadedAd.uuid,
            kotlin.Pair("script_name", scriptName)
        )
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        owner.logMessage("loadCoreAd onAdFailedToLoad, $error")
        // This uses the same flag as onAdLoaded, so whichever callback comes first wins. A failure
        // after a success, or a second failure, is only logged.
        if (!loaded.compareAndSet(false, true)) return
        // The listener always gets NO_AD_FROM_SERVER; the network's own message and code reach
        // only reportLoadFailure.
        listener.onAdLoadFail(
            IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
            scriptName,
            owner.getScreenName()
        )
        owner.reportLoadFailure(
            startTime, adUnitDto.adPriority ?: 0, adUnitId, scriptName, error.message,
            error.code.toString()
        )
    }
}
