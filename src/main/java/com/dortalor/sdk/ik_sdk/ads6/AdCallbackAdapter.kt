package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

/**
 * Routes a raw [ShowAdCallback] into an [AdShowCallback], adding the "open"
 * token to event notifications.
 */
internal class AdCallbackAdapter(
    private val delegate: ShowAdCallback?,
) : AdShowCallback {

    /**
     * Intentionally does nothing; only the non-suspending callbacks are forwarded.
     */
    override suspend fun showLoading(event: Int) {}

    override fun onAdShowed(event: Int) {
        // Every event is tagged "open" so the delegate can tell it came from an app-open ad.
        delegate?.onAdEvent(event, "open")
    }

    override fun onAdDismiss() {
        delegate?.onAdsDismiss()
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate?.onAdsShowFail(error)
    }
}
