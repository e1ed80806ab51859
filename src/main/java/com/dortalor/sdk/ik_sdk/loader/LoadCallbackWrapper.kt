/*
 * Forwards one load result to the listener held in a shared reference. It also clears the
 * manager's loading flag, logs the result and empties the reference.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlin.jvm.internal.Ref

class LoadCallbackWrapper(
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    private val loader: AdCacheManager
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        // On failure the flag is cleared before the listener runs, while on success it is cleared
        // after, so only a failure listener already sees isLoading false.
        loader.isLoading = false
        val listener = callbackRef.element
        listener?.onAdLoadFail(error)
        loader.log("loadAd fail")
        // With the reference nulled, any later result through this wrapper finds no listener and
        // forwards nothing.
        callbackRef.element = null
    }

    override fun onAdLoaded() {
        val listener = callbackRef.element
        listener?.onAdLoaded()
        loader.isLoading = false
        loader.log("loadAd loaded")
        callbackRef.element = null
    }
}
