/*
 * Wraps a ScreenAdEventListener so that load results also update loadingState before the event is
 * forwarded. It casts the state to r_2 and calls Q with true after a load and false after a
 * failure. Show, close and show-fail events pass straight through and leave the state untouched.
 */
package com.dortalor.sdk.ik_sdk.loader2

import bf.q_2
import bf.r_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class LoadStateAdListener(
    private val loadingState: q_2,
    private val delegate: ScreenAdEventListener,
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // Record the load result before forwarding the event
        (loadingState as r_2).Q(true)
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    /**
     * The cast throws ClassCastException unless loadingState is an r_2, the same precondition
     * onAdLoaded has.
     */
    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        (loadingState as r_2).Q(false)
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate.onAdShown(scriptName, adNetworkName)
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdShowFail(error, scriptName, adNetworkName)
    }
}
