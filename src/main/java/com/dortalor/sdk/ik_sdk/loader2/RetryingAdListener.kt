/*
 * Wraps an AdEventListener3 to make another native full-screen show attempt after a failed load.
 * Show, close and show-fail events go to the delegate unchanged. A load success or failure also
 * triggers a fresh loadWithListener for the screen. retryCount is a shared Ref.IntRef, so the
 * remaining attempts are counted across every holder of the same reference.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

internal class RetryingAdListener(
    private val delegate: AdEventListener3,
    private val screen: String,
    private val retryEnabled: Boolean,
    private val retryCount: Ref.IntRef,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
        NativeFullScreenController.loadWithListener(screen, EmptyAdLoadListener())
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        val code = error.code
        // Retry only while attempts remain and the error is READY_CURRENT_AD
        if (retryEnabled && retryCount.element > 0 && code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            // This call differs from the else branch only in its last argument, true here.
            NativeFullScreenController.showNativeFullScreen(screen, itemAds, delegate, false, true)
            // Example: starting at 2, two READY_CURRENT_AD failures take this branch and leave 0,
            // so the third takes the else branch.
            retryCount.element -= 1
        } else {
            // Other errors and exhausted attempts still lead to a show call; the delegate never
            // receives onAdLoadFail from this listener.
            NativeFullScreenController.showNativeFullScreen(screen, itemAds, delegate, false, false)
        }
        NativeFullScreenController.loadWithListener(screen, EmptyAdLoadListener())
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate.onAdShown(scriptName, adNetworkName)
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate.onAdClosed(scriptName, adNetworkName)
    }
}
