/*
 * Adapts interstitial events to an AdLoadCallback and passes on successes, errors, impressions and
 * clicks. After any success or failure, another preload for the same screen starts with an empty
 * listener. The retry count is a shared Ref.IntRef, so anyone holding the same reference sees its
 * decrements.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

internal class InterstitialAdListener(
    private val listener: AdLoadCallback,
    private val screen: String,
    private val shouldRetry: Boolean,
    private val retryCount: Ref.IntRef,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        listener.onAdLoaded(adData, scriptName, adNetworkName)
        InterstitialAdController.preloadAd(screen, EmptyAdLoadListener())
    }

    override fun onAdFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // A retry happens only for READY_CURRENT_AD while the count is above zero. For example, a
        // count of 2 allows two loads with the last flag true; after that, failures take the else
        // branch.
        if (shouldRetry && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            InterstitialAdController.loadAd(screen, itemAds, listener, false, true)
            retryCount.element -= 1
        } else {
            // Even without a retry, loadAd is called again, with the last flag false.
            InterstitialAdController.loadAd(screen, itemAds, listener, false, false)
        }
        // This runs after either branch, so a failure also queues the next preload.
        InterstitialAdController.preloadAd(screen, EmptyAdLoadListener())
    }

    override fun forwardAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdError(error, scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        listener.onAdImpression(scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClicked(scriptName, adNetworkName)
    }
}
