/*
 * Relays the first load outcome to whatever AdCallback the shared holder currently points at,
 * logging it through the cache manager first. Each event nulls the holder, so later events are
 * still logged but reach no one until the holder is set again.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import kotlin.jvm.internal.Ref

/** [AdCallback] forwarding load and failure events to an [AdCallback]. */
class ForwardingAdListener(
    private val repository: AdCacheManager,
    private val callbackHolder: Ref.ObjectRef<AdCallback?>,
) : AdCallback {
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        repository.log("loadSingleAd onAdLoaded")
        callbackHolder.element?.onAdLoaded(adNetwork, ad)
        callbackHolder.element = null
    }

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        repository.logError("loadSingleAd onAdFailedToLoad $error")
        callbackHolder.element?.onAdFailedToLoad(adNetwork, error)
        callbackHolder.element = null
    }
}
