/*
 * Turns load callbacks into a Boolean on a deferred: true when an ad loads or when the failure
 * code is READY_CURRENT_AD, false otherwise.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CompletableDeferred

class LoadResultListener(
    private val result: CompletableDeferred<Boolean>
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        val alreadyLoaded = error.code == IKSdkErrorCode.READY_CURRENT_AD.code
        // Only the first complete call sets the value; later ones are ignored.
        result.complete(alreadyLoaded)
    }

    override fun onAdLoaded() {
        result.complete(true)
    }
}
