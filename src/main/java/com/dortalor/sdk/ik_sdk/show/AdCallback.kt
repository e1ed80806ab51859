/*
 * Handles lifecycle events for one ad unit by turning them into tracker calls on adManager,
 * notifications to adListener and Q calls on callback. A loaded ad goes to
 * NativeBannerManager.showLoaded with two lambdas: on success it runs reportShown, and on failure
 * it runs notifyLoadFailed, which reports through onAdShowFailed. Load failures are ignored here.
 * Tracking uuids come from the current ad, else from fallbackUuid, else from "unknown".
 */
package com.dortalor.sdk.ik_sdk.show

import bf.q_2
import bf.r_2
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class AdCallback(
    val adManager: NativeBannerManager,
    val callback: q_2,
    val adUnitId: String,
    val adListener: AdClickListener,
    val widgetDetail: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {

    companion object {
        /**
         * The steps run in a fixed order: Q gets the ad before tracking, then the listener is told
         * and the widget detail is pushed to the manager. With no current ad, the priority is
         * tracked as 0.
         */
        fun reportShown(
            q: q_2,
            ad: IKSdkBaseLoadedAd,
            h1: NativeBannerManager,
            s: String,
            s1: String,
            s2: String,
            p: AdClickListener,
            dto: IKSdkProdWidgetDetailDto
        ) {
            (q as r_2).Q(ad)
            h1.tracker().trackShown(s, s1, "bnClC1Bn_${s2}", h1.currentAd?.adPriority ?: 0, h1.currentAd?.uuid ?: h1.fallbackUuid ?: "unknown")
            p.onAdShowed()
            h1.updateDto(dto)
        }
        fun notifyLoadFailed(q: q_2, i1: AdCallback, s: String, s1: String, err: IKAdError) {
            (q as r_2).Q(null)
            i1.onAdShowFailed(err, s, s1)
        }
    }

    override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) = Unit

    /**
     * Passes null to Q and then logs the failure; the cast throws unless callback is an r_2.
     */
    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        (callback as r_2).Q(null)
        adManager.tracker().trackShowFailed(adNetworkName, adUnitId, "bnClC1Bn_${scriptName}", error)
    }

    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // The pending flow is cleared before showLoaded runs, whichever of the two lambdas it
        // later calls.
        adManager.clearPendingFlow()

        NativeBannerManager.showLoaded(
            adManager,
            adData,
            { reportShown(callback, adData ,adManager, adNetworkName, adUnitId, scriptName, adListener, widgetDetail) },
            { err -> notifyLoadFailed(callback, this, scriptName, adNetworkName, err) }
        )
    }

    override fun onAdDismissed(scriptName: String, adNetworkName: String) {
        adManager.tracker().trackDismissed(adNetworkName, adUnitId, "bnClC1_bn_${scriptName}", adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown")
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        adListener.onAdClick()
        adManager.tracker().trackClicked(adNetworkName, adUnitId, "bnClC1_bn_${scriptName}", adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown")
    }
}
