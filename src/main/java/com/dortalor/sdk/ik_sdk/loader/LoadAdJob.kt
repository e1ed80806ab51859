package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Background job lưu loaded ad vào cache.
 */
internal class LoadAdJob(
    private val adLoader: AdCacheManager,
    private val loadedAd: IKSdkBaseLoadedAd?,
) {
    suspend fun run() {
        // A null loadedAd is passed through unchanged.
        adLoader.addAd(loadedAd)
    }
}
