package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun AdLoaderHelper.DelayedRetryCoroutine(
    scope: CoroutineScope,
    dto: IKAdapterDto,
    config: AdLoadListener
) {
    // Same timing as DelayedLoadCoroutine: 2 s, plus 1.2 s when not ready; loadAd runs once.
    delay(2000L)
    if (PlaygapUtils.ready) {
        loadAd(scope, dto, config)
        return
    } else {
        delay(1200L)
    }
    loadAd(scope, dto, config)
}
