/*
 * Implements AdLoadListener with empty bodies, discarding both the loaded and load-failed events.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class SilentAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {

    }

    override fun onAdLoadFail(error: IKAdError) {

    }
}
