/*
 * Listener whose load-success and load-failure callbacks do nothing, for callers that need no
 * result.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class NoOpBannerAdListener : AdLoadListener {
    override fun onAdLoaded() {
        // no-op
    }

    override fun onAdLoadFail(error: IKAdError) {
        // no-op
    }
}
