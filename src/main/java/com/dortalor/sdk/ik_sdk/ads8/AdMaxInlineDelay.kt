/*
 * AdMaxInlineController uses this to hold a load until BaseActivity2.isReady is set. handleTimeout
 * runs exactly once per call, with the same scope, dto and listener, whether the flag turns true
 * or all 15 checks at 200 ms spacing run out.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls the ready flag for up to 3 seconds, then loads either way.
suspend fun AdMaxInlineController.runDelayedCheck(
    scope: CoroutineScope,
    dto: IKAdapterDto,
    listener: AdLoadListener,
) {
    val delayTime = 3000L
    val checkInterval = 200L
    var waited = 0L

    while (waited < delayTime) {
        if (BaseActivity2.isReady) {
            handleTimeout(scope, dto, listener)
            return
        }
        delay(checkInterval)
        waited += checkInterval
    }

    handleTimeout(scope, dto, listener)
}
