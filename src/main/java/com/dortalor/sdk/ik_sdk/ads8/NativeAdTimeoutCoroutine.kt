package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * Waits up to 3000ms in 200ms steps, then runs the timeout check once.
 */
internal suspend fun NativeAdTimeoutCoroutine(
    owner: AdController,
    scope: kotlinx.coroutines.CoroutineScope,
    adapterDto: IKAdapterDto,
    listener: AdLoadListener?
) {
    // Chờ tối đa 3000ms, kiểm tra mỗi 200ms
    val checkInterval = 200L
    val maxWait = 3000L
    var waited = 0L
    while (waited < maxWait) {
        // Checked before each delay, so a background switch is caught within 200ms and the check
        // runs early.
        if (BaseActivity2.isAppBackground) {
            // Bỏ qua thời gian chờ còn lại khi background
            owner.onTimeoutCheck(scope, adapterDto, listener)
            return
        }
        kotlinx.coroutines.delay(checkInterval)
        waited += checkInterval
    }
    // Reached after 15 steps of 200ms when the app stayed in the foreground.
    owner.onTimeoutCheck(scope, adapterDto, listener)
}
