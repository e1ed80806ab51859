/*
 * Passes each load result on to the wrapped forwarder first, then reports it to AdManager.execute
 * under the "loadFirstAds" key with a message built in the block, and only then clears the loading
 * flag on AdCacheClearer.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.splash.AdLoadCallbackForwarder
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class ForwardingAdLoadListener(private val listener: AdLoadCallbackForwarder) : AdLoadListener {
    companion object {
        fun getOnAdLoadedMessage() = "onAdLoaded"
        fun getAdLoadFailMessage(e: IKAdError) = "onAdLoadFail $e"
    }

    override fun onAdLoaded() {
        listener.onAdLoaded()
        AdManager.execute("loadFirstAds") {
            getOnAdLoadedMessage()
        }
        // This is reset after both success and failure, so neither outcome leaves the flag set.
        AdCacheClearer.setLoading(false)
    }

    override fun onAdLoadFail(error: IKAdError) {
        listener.onAdLoadFail(error)
        AdManager.execute("loadFirstAds") {
            getAdLoadFailMessage(error)
        }
        AdCacheClearer.setLoading(false)
    }
}
