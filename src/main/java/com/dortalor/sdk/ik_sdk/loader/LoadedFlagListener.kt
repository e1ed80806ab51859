/*
 * Records a load outcome in a shared AtomicBoolean: true after onAdLoaded or a READY_CURRENT_AD
 * failure, false after any other failure, and each call overwrites the last.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.atomic.AtomicBoolean

class LoadedFlagListener(
    private val loaded: AtomicBoolean
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            loaded.set(true)
        } else {
            loaded.set(false)
        }
    }

    override fun onAdLoaded() {
        loaded.set(true)
    }
}
