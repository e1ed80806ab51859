package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Counts down the latch on each load result and records a success in [success].
 */
internal class LatchAdCallback(
    private val success: AtomicBoolean,
    private val latch: CountDownLatch,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        // A failure leaves a success already recorded by another unit in place.
        latch.countDown()
    }

    override fun onAdLoaded() {
        success.set(true)
        latch.countDown()
    }
}
