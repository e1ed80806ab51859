/*
 * Forwards each result to whatever listener the shared reference holds, logs it, then sets the
 * reference to null, so any later result through that reference reaches no listener.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlin.jvm.internal.Ref

class LoadAdCallback(
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    private val logger: AdCacheManager,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        callbackRef.element?.onAdLoadFail(error)
        logger.log("loadAd fail")
        callbackRef.element = null
    }

    override fun onAdLoaded() {
        callbackRef.element?.onAdLoaded()
        logger.log("loadAd loaded")
        callbackRef.element = null
    }
}
