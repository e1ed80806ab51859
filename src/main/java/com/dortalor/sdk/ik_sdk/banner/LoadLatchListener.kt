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
     * The flag is written before countDown so a thread released by await reads the final result.
     */
    override fun onAdLoadFail(error: IKAdError) {
        loadedFlag.set(false)
        latch.countDown()
    }

    /**
     * A latch created with count 1 releases waiters on the first callback. Later callbacks still
     * overwrite the flag.
     */
    override fun onAdLoaded() {
        loadedFlag.set(true)
        latch.countDown()
    }
}
