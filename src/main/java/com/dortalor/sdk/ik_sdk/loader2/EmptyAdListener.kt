package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * Empty listener.
 *
 * Set as the load listener of a screen after a successful show.
 */
class EmptyAdListener : AdLoadListener {
    /**
     * Success and failure are both ignored on purpose, so later loads for the screen call back
     * nothing.
     */
    override fun onAdLoaded() {}


    override fun onAdLoadFail(error: IKAdError) {}
}
