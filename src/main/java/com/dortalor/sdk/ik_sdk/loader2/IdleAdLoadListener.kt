/*
 * Load listener with empty bodies, used where an AdLoadListener is required but no reaction is.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class IdleAdLoadListener : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
    }

    override fun onAdLoaded() {
    }
}
