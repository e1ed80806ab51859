/*
 * A suspending wrapper that passes one loaded ad to the loader's handleLoadedAd.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class HandleLoadedAdCoroutine(private val loader: AdCacheManager, private val ad: IKSdkBaseLoadedAd) {
    suspend fun run() {
        loader.handleLoadedAd(ad)
    }
}
