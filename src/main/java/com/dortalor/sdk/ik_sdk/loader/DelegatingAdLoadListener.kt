/*
 * Forwards each load result to the listener in the shared reference, then empties it, so a later
 * result through the same holder is dropped.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlin.jvm.internal.Ref

class DelegatingAdLoadListener(
    private val delegate: Ref.ObjectRef<AdLoadListener?>,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        delegate.element?.onAdLoadFail(error)
        delegate.element = null
    }

    override fun onAdLoaded() {
        delegate.element?.onAdLoaded()
        delegate.element = null
    }
}
