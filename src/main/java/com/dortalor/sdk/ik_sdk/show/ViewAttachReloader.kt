/*
 * A one-shot attach listener: when the view attaches to a window, it removes itself and starts a
 * reload coroutine that runs timedRetry with the given delay, unless host.reloadJob is still
 * active. Detach is ignored.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import kotlinx.coroutines.launch

internal class ViewAttachReloader(
    private val view: View,
    private val host: AdController,
    private val delayMillis: Long
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first means later attaches never launch a second reload from this
        // listener.
        view.removeOnAttachStateChangeListener(this)
        host.dispatchAction("autoReload", AttachLogMessage)
        val existing = host.reloadJob
        if (existing != null && existing.isActive) {
            host.dispatchAction("autoReload", ReloadAlreadyRunningMessage)
        } else {
            host.dispatchAction("autoReload", ReloadStartedMessage)
            // Storing the job in host.reloadJob lets the next check see that it is still active.
            host.reloadJob = host.scope.launch(bf.g0_2.f() + kotlinx.coroutines.Dispatchers.IO) {
                timedRetry(host, delayMillis)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
