/*
 * Builds a CMP form timeout that waits 4 seconds and logs whether the form was shown. If it was
 * not, false goes to the shared callback reference.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The flag is read when the message is built, so the log shows its value after the delay.
 */
private fun cmpTimeoutMessage(isFormShownRef: Ref.BooleanRef) =
    "cmp check timeout isFormShowed:${isFormShownRef.element}"

// Reports a failed CMP request when the form has not been shown within 4 seconds.
internal fun cmpFormTimeoutTask(
    isFormShownRef: Ref.BooleanRef,
    callbackRef: Ref.ObjectRef<((Boolean) -> Unit)?>
): suspend CoroutineScope.() -> Unit = {
    delay(4000L)
    AdsManager.showLogSdk("requestCMPForm") { cmpTimeoutMessage(isFormShownRef) }
    if (!isFormShownRef.element) {
        callbackRef.element?.invoke(false)
        // Clearing the reference after the call means a later read of callbackRef finds nothing to
        // invoke.
        callbackRef.element = null
    }
}
