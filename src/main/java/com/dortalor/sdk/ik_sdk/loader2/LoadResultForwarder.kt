package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

/**
 * A forwarder between our internal adapter callback and the external [CallbackDelegate].
 *
 * It completes the load result and then forwards to the delegate.
 */
internal class LoadResultForwarder(
    private val loadingFlag: CompletableDeferred<Boolean>,
    private val delegate: CallbackDelegate
) : AdEventListener3 {
    /**
     * complete() only takes effect on the first call, so the first load or show result fixes the
     * flag and later results still reach the delegate.
     */
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        // The flag is completed before forwarding, so anything awaiting it is released even if the
        // delegate throws.
        loadingFlag.complete(true)
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        // A failed show completes the flag with false instead of leaving awaiters suspended.
        loadingFlag.complete(false)
        delegate.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        loadingFlag.complete(false)
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }
}
