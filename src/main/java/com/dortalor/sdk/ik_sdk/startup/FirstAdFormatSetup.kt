package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the startup ad format to AdConfig.firstAdConfig and persists it; any failure is
 * swallowed by runCatching so startup continues.
 */
internal class FirstAdFormatSetup(private val manager: MediaSource) {

    suspend fun run() {
        runCatching {
            val ad = AdConfig.firstAdConfig
            if (AdPreloadChecker.isPreloaded(SdkInit.appContext)) {
                ad.setAdsFormat(IKAdFormat.INTER.value)
            }
            // Without a repository the format change stays in memory only and nothing is saved.
            if (manager.mRepository != null) {
                withContext(Dispatchers.IO) {
                    manager.saveFirstAd(ad)
                }
            }
        }
    }
}
