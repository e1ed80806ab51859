/*
 * Turns one load result into a CompletableDeferred Boolean: true on a load or a READY_CURRENT_AD
 * failure, false on any other failure.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CompletableDeferred

class ResultAdCallback(
    private val continuation: CompletableDeferred<Boolean>
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        val flag = continuation
        // An ad that is already ready counts as loaded
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            flag.complete(true)
        } else {
            flag.complete(false)
        }
    }

    override fun onAdLoaded() {
        // complete has no effect once the deferred is done, so only the first result reaches a
        // waiting coroutine.
        continuation.complete(true)
    }
}
