/*
 * Hands one loaded ad to the cache manager's storeLoadedAd when run is called.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Stores the [loadedAd] in the repository. */
class StoreLoadedAd(
    private val repository: AdCacheManager,
    private val loadedAd: IKSdkBaseLoadedAd,
) {
    suspend fun run() {
        repository.storeLoadedAd(loadedAd)
    }
}
