/*
 * A suspending wrapper that hands one loaded ad to the loader's saveLoadedAd.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class SaveLoadedAdCoroutine(private val loader: AdCacheManager, private val ad: IKSdkBaseLoadedAd) {
    suspend fun run() {
        loader.saveLoadedAd(ad)
    }
}
