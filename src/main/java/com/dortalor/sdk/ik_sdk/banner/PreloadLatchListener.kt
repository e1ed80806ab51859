/*
 * Reports a preload's outcome to a caller waiting on a CountDownLatch. A successful load sets the
 * shared flag to true. Both a load and a failure count the latch down once.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal class PreloadLatchListener(
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log("BannerController") { "preloadAd_ onAdLoaded" }
        loaded.set(true)
        // The flag is set before countDown, so a thread released by the latch already sees true.
        latch.countDown()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("BannerController") { "preloadAd_ onAdLoadFail_ $error" }
        // A failure leaves a success already reported by another adapter in place.
        latch.countDown()
    }
}
