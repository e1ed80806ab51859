package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

/**
 * [AdShowCallback] that forwards calls to the provided [ScreenAdCallback] and records the time
 * of each dismissal in [AdManager.lastAdDismissTime].
 */
internal class DismissTrackingListener(private val delegate: ScreenAdCallback) : AdShowCallback {

    override fun onAdShowed(latency: Int) {
        delegate.onAdShowed(latency)
    }

    override fun onAdDismiss() {
        delegate.onAdDismiss()
        // The time is recorded after the delegate returns. If the delegate throws, no time is
        // recorded.
        runCatching { AdManager.lastAdDismissTime = System.currentTimeMillis() }
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate.onAdShowFail(error)
    }
}
