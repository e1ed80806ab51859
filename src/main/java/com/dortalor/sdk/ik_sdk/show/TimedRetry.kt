/*
 * Hands off entirely to controller.awaitTimer, suspending the caller until that call returns.
 */
package com.dortalor.sdk.ik_sdk.show

internal suspend fun timedRetry(controller: AdController, delay: Long) {
    controller.awaitTimer(delay)
}
