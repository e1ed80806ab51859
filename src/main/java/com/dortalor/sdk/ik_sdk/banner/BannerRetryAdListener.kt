/*
 * Sits between a banner load and the caller's AdShowListener, forwarding every event and reacting
 * to the load's outcome through BannerController. A success preloads the next banner for the
 * screen. A failure issues another loadAd for the same widget and listener and then preloads; the
 * retry flag is set only for READY_CURRENT_AD while the shared counter is above zero. Show
 * failures, impressions and clicks pass straight through.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdShowListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

/**
 * Wraps a show listener and, once a load settles either way, triggers a preload for the same
 * screen.
 */
internal class BannerRetryAdListener(
    private val listener: AdShowListener,
    private val screen: String,
    private val shouldRetry: Boolean,
    private val retryCount: Ref.IntRef,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {

    /**
     * The caller hears of the load before the preload is queued. The preload's result goes to an
     * EmptyAdLoadListener, so nothing reports it.
     */
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        listener.onAdLoaded(adData, scriptName, adNetworkName)
        BannerController.preloadAd(screen, EmptyAdLoadListener())
    }

    override fun onAdFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // A retry with the retry flag set happens only when retrying is enabled, attempts remain
        // and the error is READY_CURRENT_AD; every other failure reloads with it cleared.
        if (shouldRetry && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            // The original listener is passed again, not this wrapper, so the reload's events
            // reach the caller directly.
            BannerController.loadAd(screen, itemAds, listener, false, true)
            // The counter is a shared Ref, so every listener holding it sees the decrement; for
            // example, 2 allows two such retries in total.
            retryCount.element -= 1
        } else {
            BannerController.loadAd(screen, itemAds, listener, false, false)
        }
        // A preload is queued after every failure, whether or not a retry was issued.
        BannerController.preloadAd(screen, EmptyAdLoadListener())
    }

    /**
     * A show error is forwarded as onAdShowFailed and starts no reload.
     */
    override fun forwardAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdShowFailed(error, scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        listener.onAdImpression(scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClicked(scriptName, adNetworkName)
    }
}
