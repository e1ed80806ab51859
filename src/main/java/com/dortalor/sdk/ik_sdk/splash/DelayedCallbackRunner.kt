/*
 * Waits SplashTimings.callbackDelayMillis, then invokes the held callback and clears it.
 * runCatching swallows any exception, including cancellation during the delay, so a callback that
 * throws stays set.
 */
package com.dortalor.sdk.ik_sdk.splash

import kotlinx.coroutines.delay
import settings.SplashTimings
import kotlin.jvm.internal.Ref

internal suspend fun runDelayedCallback(callbackHolder: Ref.ObjectRef<(() -> Unit)?>) {
    runCatching {
        delay(SplashTimings.callbackDelayMillis)
        callbackHolder.element?.invoke()
        callbackHolder.element = null
    }
}
