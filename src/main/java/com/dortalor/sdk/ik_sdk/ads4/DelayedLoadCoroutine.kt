/*
 * Delays a single loadAd call by 2 s when PlaygapUtils.ready is true at that point, else by 3.2 s.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun AdLoaderHelper.DelayedLoadCoroutine(scope: CoroutineScope, dto: IKAdapterDto, config: AdLoadListener) {
    delay(2000L)
    if (PlaygapUtils.ready) {
        loadAd(scope, dto, config)
        return
    } else {
        delay(1200L)
    }
    // Loads even if still not ready.
    loadAd(scope, dto, config)
}
