/*
 * Waits 3000 ms and logs a show timeout, then waits another 3000 ms, logs forge_dismiss_ad, calls
 * onAdsDismiss on the listener and cancels its scope. Cancelling the job during either delay stops
 * it before the forced dismiss.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.sdk.ik_sdk.callback.AdsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal class ShowTimeoutWatcher(val listener: AdsCallback) {

    private fun logStartShowFail() = "start run START_SHOW_FAIL"

    suspend fun run(scope: CoroutineScope) {
        delay(3000L)
        SplashAdManager.logMessage("runningShowFirstAd") { logStartShowFail() }
        SplashAdManager.logEvent("start_show_timeout")
        delay(3000L)
        SplashAdManager.logEvent("forge_dismiss_ad")
        listener.onAdsDismiss()
        // In ShowAdCore this scope is the watcher's own launched coroutine, so the cancel ends
        // only that coroutine.
        scope.cancel()

    }

}
