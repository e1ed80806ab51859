package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * [AdLoadListener] that forwards a load failure to the listener registered under [key] in
 * [cache], and removes that entry once a result arrives.
 */
internal class KeyedLoadListener(
    private val cache: ObserverHolder,
    private val key: String,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        // Only failures reach the registered listener. On either result the key is removed, so a
        // second callback for the same key finds nothing.
        cache.loadListeners[key]?.onAdLoadFail(error)
        cache.loadListeners -= key
    }

    override fun onAdLoaded() {
        // On success the listener is looked up but never called, and only the removal takes
        // effect.
        val listener = cache.loadListeners[key]
        cache.loadListeners -= key
    }
}
