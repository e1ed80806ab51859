/*
 * Takes the first-ad config, sets its format to interstitial when the preload check passes, and
 * saves it on the IO dispatcher if a repository exists.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.db.SaveFirstAd
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstAdFormatSetup(private val manager: AdsManager.Companion) {

    suspend fun run() {
        // runCatching drops any exception from the check or the save, so a failure never stops the
        // caller.
        runCatching {
            val ad = AdConfig.firstAdConfig
            if (AdPreloadChecker.isPreloaded(SdkInit.appContext)) {
                ad.adsFormat = IKAdFormat.INTER.value
            }
            // With no repository the save is skipped, but the format change above still stands.
            if (manager.mRepository != null) {
                withContext(Dispatchers.IO) {
                    SaveFirstAd(ad, null).invoke(this, null)
                }
            }
        }
    }
}
