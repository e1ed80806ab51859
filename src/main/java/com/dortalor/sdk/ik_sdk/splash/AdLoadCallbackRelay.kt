/*
 * Relays only load failures from an AdLoadListener to an optional AdLoadFailListener; successful
 * loads are ignored.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class AdLoadCallbackRelay(
    private val adLoadCallback: AdLoadFailListener?,
) : AdLoadListener {

    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
        // With no callback set, the error is discarded.
        adLoadCallback?.onAdLoadFail(error)
    }
}
