/*
 * Wraps a click listener. A successful show sets the shared boolean ref before it is forwarded,
 * show failures are forwarded unchanged, and clicks are dropped.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

class ShowStateCallback(
    private val showed: Ref.BooleanRef,
    private val delegate: AdClickListener
) : AdClickListener {
    override fun onAdShowed() {
        showed.element = true
        delegate.onAdShowed()
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate.onAdShowFail(error)
    }

    override fun onAdClick() {
    }
}
