/*
 * Adapts native collapse ad events to a BannerAdCallback for one screen. Loads, load failures,
 * clicks and impressions are forwarded. A show failure calls NativeCollapseController.showNativeAd
 * again, with the last flag true only when retries are enabled, the counter is positive and the
 * error code is READY_CURRENT_AD. After a load or a show failure, a new EmptyAdLoadListener is
 * registered for the screen.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.BannerAdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

class RetryingAdListener(
    val adSlotListener: BannerAdCallback,
    val screenName: String,
    val retryEnabled: Boolean,
    val retryCounter: Ref.IntRef,
    val widgetDetail: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onLoaded(adData, nameTemplate, nameAdSdk)
        NativeCollapseController.registerListener(screenName, EmptyAdLoadListener())
    }

    override fun onAdFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        // Retry while attempts remain and the error reports READY_CURRENT_AD
        if (retryEnabled && retryCounter.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            NativeCollapseController.showNativeAd(screenName, widgetDetail, adSlotListener,false, true)
            // The counter is an IntRef, so every holder of the same reference sees this decrement.
            // With 2 left, two READY_CURRENT_AD failures take this branch and a third takes the
            // else branch.
            retryCounter.element--
        } else {
            NativeCollapseController.showNativeAd(screenName, widgetDetail, adSlotListener,false, false)
        }
        // This runs after either branch, once showNativeAd has been called.
        NativeCollapseController.registerListener(screenName, EmptyAdLoadListener())
    }

    override fun onAdLoadFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onLoadFailed(error, nameTemplate, nameAdSdk)
    }

    override fun onAdClicked(nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onClicked(nameTemplate, nameAdSdk)
    }

    override fun onAdImpressed(nameTemplate: String, nameAdSdk: String) {
        adSlotListener.reportImpression(nameTemplate, nameAdSdk)
    }
}
