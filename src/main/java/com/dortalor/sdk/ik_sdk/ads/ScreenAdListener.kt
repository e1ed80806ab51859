/*
 * Wraps an optional load listener with screen-tagged logging. Each load outcome is forwarded to
 * the delegate first and then logged with the screen name.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads6.AdsManager

class ScreenAdListener(
    private val delegate: AdLoadListener?,
    private val screenName: String,
) : AdLoadListener {

    override fun onAdLoaded() {
        // A null delegate skips forwarding, but the log still runs.
        delegate?.onAdLoaded()
        AdsManager.showLogSdk("onAdLoaded") {
            "screen = $screenName onAdLoaded"
        }
    }

    override fun onAdLoadFail(error: IKAdError) {
        delegate?.onAdLoadFail(error)
        AdsManager.showLogSdk("onAdLoadFail") {
            "screen = " + screenName + " error = " + error
        }
    }
}
