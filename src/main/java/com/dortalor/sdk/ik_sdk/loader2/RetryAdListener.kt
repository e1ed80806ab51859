package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref

/**
 * AdEventListener3 wrapper that handles retry logic.
 *
 * When showing fails with READY_CURRENT_AD and retries remain, it shows the ad again
 * with updateShowAd enabled. Retries are limited by the counter.
 */
class RetryAdListener(
    private val delegate: AdEventListener3,
    private val screen: String,
    private val retryEnabled: Boolean,
    private val retryCounter: Ref.IntRef,
    private val itemAds: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    /**
     * After a successful show, later loads for this screen report nothing.
     */
    override fun showAd(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.showAd(adData, scriptName, adNetworkName)
        // Replace the screen's load listener with an empty one
        AdManager.setLoadListener(screen, EmptyAdLoadListener())
    }

    /**
     * The ad is shown again on every failure; only READY_CURRENT_AD with retries left uses
     * updateShowAd=true and takes a retry.
     */
    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Handle READY_CURRENT_AD error - auto-retry when ad is ready
        if (retryEnabled &&
            retryCounter.element > 0 &&
            error.code == IKSdkErrorCode.READY_CURRENT_AD.code
        ) {
            // Retry showing the ad
            AdManager.showAdNetwork(
                screen = screen,
                itemAds = itemAds,
                adListener = delegate,
                shouldAutoload = false,
                updateShowAd = true
            )
            // The count drops after the call returns, so a failure reported synchronously inside
            // that call still reads the old count.
            retryCounter.element -= 1
        } else {
            // No retry left or another error - show again without updateShowAd
            AdManager.showAdNetwork(
                screen = screen,
                itemAds = itemAds,
                adListener = delegate,
                shouldAutoload = false,
                updateShowAd = false
            )
        }
        // Replace the screen's load listener with a silent one
        AdManager.setLoadListener(screen, EmptyAdLoadListener())
    }

    override fun onAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdError(error, scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }
    
    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate.onAdClosed(scriptName, adNetworkName)
    }
}
