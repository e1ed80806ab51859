/*
 * Builds a coroutine body that waits on SdkStateManager.awaitReady and passes its Boolean result
 * to the callback.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.state.SdkStateManager
import kotlinx.coroutines.CoroutineScope

internal fun readFlagInvokeTask(callback: (Boolean) -> Unit): suspend CoroutineScope.() -> Unit = {
    callback(SdkStateManager.awaitReady())
}
