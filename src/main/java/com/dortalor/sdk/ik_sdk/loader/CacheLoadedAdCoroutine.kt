/*
 * Saves one loaded ad into the given AdCacheManager as a suspendable step that a coroutine can
 * run.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class CacheLoadedAdCoroutine(
    private val cache: AdCacheManager,
    private val loadedAd: IKSdkBaseLoadedAd
) {

    suspend fun run() {
        cache.saveLoadedAd(loadedAd)
    }
}
