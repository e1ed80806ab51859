/*
 * Forwards every AdShowCallback call unchanged to the wrapped ScreenAppOpenCallback, including the
 * suspending showLoading, so it can be passed wherever a plain AdShowCallback is expected.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

class AdCallbackDelegate(
    val delegate: ScreenAppOpenCallback,
) : AdShowCallback {
    override fun onAdShowed(event: Int) = delegate.onAdShowed(event)
    override fun onAdDismiss() = delegate.onAdDismiss()
    override fun onAdShowFail(error: IKAdError) = delegate.onAdShowFail(error)
    override suspend fun showLoading(event: Int) = delegate.showLoading(event)
}
