/*
 * Forwards load success or failure to the relay, then clears AdsManager's loading flag and posts a
 * log, so either outcome ends the loading state.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.splash.AdLoadCallbackRelay
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * Bridges [AdLoadCallbackRelay] to the internal [AdLoadListener] contract,
 * resetting the loading flag and posting diagnostic logs.
 */
internal class LoadFirstAdListener(
    private val listener: AdLoadCallbackRelay,
) : AdLoadListener {

    override fun onAdLoaded() {
        // The relay is notified before the flag is cleared, so while it runs AdsManager still
        // reports loading.
        listener.onAdLoaded()
        AdsManager.setLoading(false)
        AdsManager.postLog("loadFirstAds") { onAdLoadedMessage() }
    }

    override fun onAdLoadFail(error: IKAdError) {
        listener.onAdLoadFail(error)
        AdsManager.setLoading(false)
        AdsManager.postLog("loadFirstAds") { onAdLoadFailMessage(error) }
    }

    companion object {
        fun onAdLoadedMessage(): String = "onAdLoaded"
        fun onAdLoadFailMessage(error: IKAdError): String = "onAdLoadFail $error"
    }
}
