/*
 * Records an ad load outcome in a shared AtomicBoolean and counts down a shared latch so a waiting
 * thread can read it.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LatchAdLoadListener(
    private val loadedFlag: AtomicBoolean,
    private val latch: CountDownLatch,
) : AdLoadListener {
    override fun onAdLoaded() {
        // The flag is set before countDown, so a thread released by await reads the final value.
        loadedFlag.set(true)
        latch.countDown()
    }

    override fun onAdLoadFail(error: IKAdError) {
        loadedFlag.set(false)
        latch.countDown()
    }
}
