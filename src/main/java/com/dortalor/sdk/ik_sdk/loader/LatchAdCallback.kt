/*
 * Turns load results into a shared AtomicBoolean and CountDownLatch, so a blocked caller can wait
 * for a result and then read whether an ad became available.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LatchAdCallback(
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        // An ad that is already ready counts as loaded
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            loaded.set(true)
        }
        // The latch counts down on every failure too, so a waiting thread is released whatever the
        // outcome.
        latch.countDown()
    }

    override fun onAdLoaded() {
        loaded.set(true)
        latch.countDown()
    }
}
