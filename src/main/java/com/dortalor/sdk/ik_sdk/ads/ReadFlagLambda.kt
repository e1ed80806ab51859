/*
 * Builds a coroutine body that waits on SdkStateManager.awaitReady and stores its Boolean result
 * in the shared reference.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.state.SdkStateManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal fun readFlagTask(resultRef: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    resultRef.element = SdkStateManager.awaitReady()
}
