/*
 * Turns a load outcome into a Boolean for a waiting caller. Success and the READY_CURRENT_AD error
 * both complete with true, and any other error completes with false. Only the first completion
 * takes effect.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CompletableDeferred

/** [AdLoadListener] that completes [resultHolder] with the load result. */
class ResultCallbackAdapter(
    private val resultHolder: CompletableDeferred<Boolean>,
) : AdLoadListener {
    override fun onAdLoaded() {
        resultHolder.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            resultHolder.complete(true)
        } else {
            resultHolder.complete(false)
        }
    }
}
