package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Listener that counts down a latch when ad load completes.
 *
 * Records whether the load succeeded before releasing the latch.
 */
class LatchAdListener(
    private val success: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {
    /**
     * The flag is set before countDown, so a thread released from await reads the final result.
     */
    override fun onAdLoaded() {
        success.set(true)
        latch.countDown()
    }

    /**
     * A failure leaves a success already recorded by another adapter in place.
     */
    override fun onAdLoadFail(error: IKAdError) {
        latch.countDown()
    }
}
