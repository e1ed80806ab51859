/*
 * Adapts ad events to an AdCallback for one screen through AdManagerX. Loads, load failures and
 * clicks are forwarded directly. A show failure calls AdManagerX.showAd again, with the last flag
 * true only when retries are enabled, the counter is above zero and the error code is
 * READY_CURRENT_AD. After a load or a show failure, a new EmptyAdLoadListener is registered for
 * the screen.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

class RetryingAdListenerX(
    val adSlotListener: AdCallback,
    val screenName: String,
    val retryEnabled: Boolean,
    val retryCounter: Ref.IntRef,
    val widgetDetail: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onAdLoaded(adData, nameTemplate, nameAdSdk)
        AdManagerX.registerListener(screenName, EmptyAdLoadListener())
    }

    override fun onAdFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        // Retry while attempts remain and the error reports READY_CURRENT_AD
        if (retryEnabled && retryCounter.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            AdManagerX.showAd(screenName, widgetDetail, adSlotListener, false, true)
            // The shared IntRef drops by one per retry. Starting at 3, three READY_CURRENT_AD
            // failures retry, and once it reaches 0 every failure uses the false flag.
            retryCounter.element--
        } else {
            AdManagerX.showAd(screenName, widgetDetail, adSlotListener, false, false)
        }
        // This is reached on both branches, after showAd returns.
        AdManagerX.registerListener(screenName, EmptyAdLoadListener())
    }

    override fun onAdLoadFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        // Load failures bypass the retry logic and leave retryCounter unchanged.
        adSlotListener.onAdLoadFailed(error, nameTemplate, nameAdSdk)
    }

    override fun onAdClicked(nameTemplate: String, nameAdSdk: String) {
        adSlotListener.onAdClicked(nameTemplate, nameAdSdk)
    }

    override fun onAdImpressed(nameTemplate: String, nameAdSdk: String) {
        // An impression is reported to the callback as onAdImpression.
        adSlotListener.onAdImpression(nameTemplate, nameAdSdk)
    }
}
