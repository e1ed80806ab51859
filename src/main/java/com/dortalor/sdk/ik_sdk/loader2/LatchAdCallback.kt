package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Counts down the latch on each load result and records that result in [success].
 */
internal class LatchAdCallback(
    private val success: AtomicBoolean,
    private val latch: CountDownLatch,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        // Each result overwrites the flag, so a failure arriving after a success clears it.
        success.set(false)
        // Count down after the flag is set, so a waiter released by this call sees this result.
        latch.countDown()
    }

    override fun onAdLoaded() {
        success.set(true)
        latch.countDown()
    }
}
