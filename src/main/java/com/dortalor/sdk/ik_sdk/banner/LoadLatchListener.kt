package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [AdLoadListener] ghi kết quả tải vào cờ thành công rồi mở khoá latch.
 */
internal class LoadLatchListener(
    private val loadedFlag: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {

    /**
     * A failure leaves a success already recorded by another adapter in place.
     */
    override fun onAdLoadFail(error: IKAdError) {
        latch.countDown()
    }

    /**
     * The flag is written before countDown so a thread released by await reads the final result.
     */
    override fun onAdLoaded() {
        loadedFlag.set(true)
        latch.countDown()
    }
}
