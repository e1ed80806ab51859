/*
 * Wraps another AdRenderCallbacks and passes each of its three callbacks straight to that
 * delegate, with the same argument and on the calling thread, adding no behavior of its own.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError

internal class ForwardingAdRenderCallbacks(private val delegate: AdRenderCallbacks) : AdRenderCallbacks {
    override fun onAdShown() {
        delegate.onAdShown()
    }
    override fun onShowError(internalShowError: InternalShowError) {
        delegate.onShowError(internalShowError)
    }
    override fun onAdVisibilityChanged(visible: Boolean) {
        delegate.onAdVisibilityChanged(visible)
    }
}
