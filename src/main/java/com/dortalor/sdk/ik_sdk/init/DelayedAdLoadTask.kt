/*
 * Waits up to 500 ms while the current activity is ignored, then returns the latest activity, or
 * null if that lookup throws.
 */
package com.dortalor.sdk.ik_sdk.init

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayedAdLoadTask(): Activity? {
    if (IgnoredActivityChecker.isCurrentActivityIgnored()) {
        delay(300L)
    }
    if (IgnoredActivityChecker.isCurrentActivityIgnored()) {
        delay(200L)
    }
    return runCatching { AppForegroundManager.getLatestActivity() }.getOrNull()
}
