/*
 * Adapts AdEventListener3 events onto a DelegatingAdCallback, forwarding each one under the same
 * name and with the same arguments. The two load callbacks also pass true on success or false on
 * failure to stateSetter's Q, and they do so before forwarding, so that value is already set when
 * the delegate hears the result. Show-failure, dismiss and shown events leave stateSetter
 * untouched and only forward.
 */
package com.dortalor.sdk.ik_sdk.collapse

import bf.q_2
import bf.r_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/** Forwarding helper that marks `stateSetter` with the load result and delegates to the external listener. */
internal class ForwardingAdListener(
    private val stateSetter: q_2<Boolean>,
    private val delegate: DelegatingAdCallback,
) : AdEventListener3 {
    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        delegate.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdDismissed(scriptName: String, adNetworkName: String) {
        delegate.onAdDismissed(scriptName, adNetworkName)
    }

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        (stateSetter as r_2<Boolean>).Q(true)
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        (stateSetter as r_2<Boolean>).Q(false)
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShowed(scriptName: String, adNetworkName: String) {
        delegate.onAdShowed(scriptName, adNetworkName)
    }
}
