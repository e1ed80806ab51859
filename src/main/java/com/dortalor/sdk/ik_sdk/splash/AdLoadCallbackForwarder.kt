/*
 * Adapts an AdLoadListener to an optional AdLoadFailListener and passes on only load failures.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class AdLoadCallbackForwarder(
    private val outer: AdLoadFailListener?,
) : AdLoadListener {

    /**
     * A successful load triggers no callback.
     */
    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
        // When outer is null, the error is dropped.
        outer?.onAdLoadFail(error)
    }
}
