package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * Silent listener.
 *
 * Set as the load listener of a screen after a failed show.
 */
class SilentAdListener : AdLoadListener {
    /**
     * Both callbacks do nothing; used after a failed show so later load results are dropped.
     */
    override fun onAdLoaded() = Unit

    override fun onAdLoadFail(error: IKAdError) = Unit
}
