package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Chờ 2s; nếu SDK đã khởi tạo thì gọi loadAd gốc ngay, nếu chưa thì chờ thêm 1.2s; sau đó gọi loadAd gốc. */
internal class DelayedLoadCoroutine(
    private val adapter: AdSecondaryRequestHandler,
    private val coroutineScope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val adCallback: AdLoadListener
) {
    /**
     * When initialized after 2 s, super_loadAd runs once inside the branch and then returns.
     */
    suspend fun run() {
        delay(2000L)
        if (AdFairBidUtils.initialized) {
            adapter.super_loadAd(coroutineScope, adapterDto, adCallback)
            return
        } else {
            // Otherwise waits 1.2 s more, 3.2 s in total, then loads whether or not initialization
            // finished.
            delay(1200L)
        }
        adapter.super_loadAd(coroutineScope, adapterDto, adCallback)
    }
}
