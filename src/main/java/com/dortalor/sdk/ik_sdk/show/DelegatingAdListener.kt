/*
 * Forwards each click, show-fail and showed callback unchanged to an optional delegate; when the
 * delegate is null, every callback does nothing.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads.callbacks2.AdClickListener

class DelegatingAdListener(private val delegate: AdClickListener?) : AdClickListener {
    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate?.onAdShowFail(error)
    }

    override fun onAdShowed() {
        delegate?.onAdShowed()
    }
}
