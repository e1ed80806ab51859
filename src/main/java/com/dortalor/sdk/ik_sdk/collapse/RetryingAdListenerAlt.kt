/*
 * Adapts inline collapse banner events to an AdEventListener for one screen. Loads, load failures,
 * clicks and impressions pass straight through. A show failure calls
 * BannerCollapseInlineController.showInlineAd again, with the last flag true only when retries are
 * enabled, attempts remain and the error code is READY_CURRENT_AD. After a load or a show failure,
 * a fresh EmptyAdLoadListener is registered for screenName.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

class RetryingAdListenerAlt(
    val adSlotListener: AdEventListener,
    val screenName: String,
    val retryEnabled: Boolean,
    val retryCounter: Ref.IntRef,
    val widgetDetail: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onAdLoaded(adData, nameTemplate, nameAdSdk)
        BannerCollapseInlineController.registerListener(screenName, EmptyAdLoadListener())
    }

    override fun onAdFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        // Retry while attempts remain and the error reports READY_CURRENT_AD
        if (retryEnabled && retryCounter.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            BannerCollapseInlineController.showInlineAd(screenName, widgetDetail, adSlotListener,false, true)
            // The decrement follows the showInlineAd call and acts on the shared IntRef. With a
            // count of 1, one READY_CURRENT_AD failure retries and later ones do not.
            retryCounter.element--
        } else {
            BannerCollapseInlineController.showInlineAd(screenName, widgetDetail, adSlotListener,false, false)
        }
        // Runs on both branches, after the new show request.
        BannerCollapseInlineController.registerListener(screenName, EmptyAdLoadListener())
    }

    override fun onAdLoadFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        // A load failure is only forwarded: no new show is attempted and the counter is untouched.
        adSlotListener.onAdLoadFailed(error, nameTemplate, nameAdSdk)
    }

    override fun onAdClicked(nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onAdClicked(nameTemplate, nameAdSdk)
    }

    override fun onAdImpressed(nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onAdImpressed(nameTemplate, nameAdSdk)
    }
}
