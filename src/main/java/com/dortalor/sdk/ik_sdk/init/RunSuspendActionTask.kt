/*
 * Hands a coroutine-launched step over to the foreground manager's foreground handler, adding no
 * logic of its own.
 */
package com.dortalor.sdk.ik_sdk.init

import kotlinx.coroutines.CoroutineScope

// ---------------------------------------------------------------------------
// Internal utilities
// ---------------------------------------------------------------------------

internal suspend fun CoroutineScope.runSuspendActionTask() {
    AppForegroundManager.onAppForeground()
}
