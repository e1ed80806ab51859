package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * Same 3000ms wait with 200ms polling as NativeAdTimeoutCoroutine, for a CoreAdLoader owner.
 */
internal suspend fun NativeAdTimeoutCoroutineAlt(
    owner: CoreAdLoader,
    scope: kotlinx.coroutines.CoroutineScope,
    adapterDto: IKAdapterDto,
    listener: AdLoadListener?
) {
    // Chờ tối đa 3000ms, kiểm tra mỗi 200ms
    val checkInterval = 200L
    val maxWait = 3000L
    var waited = 0L
    while (waited < maxWait) {
        // Returns early while the app is in the background so the timeout check is not held back.
        if (BaseActivity2.isAppBackground) {
            // Bỏ qua thời gian chờ còn lại khi background
            owner.onTimeoutCheck(scope, adapterDto, listener)
            return
        }
        kotlinx.coroutines.delay(checkInterval)
        waited += checkInterval
    }
    owner.onTimeoutCheck(scope, adapterDto, listener)
}
