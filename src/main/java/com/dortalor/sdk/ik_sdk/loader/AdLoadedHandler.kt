package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdLoadedHandler(
    private val loader: AdCacheManager,
    private val ad: IKSdkBaseLoadedAd
) {
    suspend fun run() {
        // Stores the freshly loaded ad in the cache.
        loader.saveLoadedAd(ad)
    }
}
