/*
 * Suspends for 30 s, then sets PlaygapUtils.isShowing to false.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.delay

suspend fun ResetShowFlagCoroutine() {
    delay(30000L)
    PlaygapUtils.isShowing.set(false)
}
