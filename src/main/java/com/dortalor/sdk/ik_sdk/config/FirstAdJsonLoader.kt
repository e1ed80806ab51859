/*
 * Parses the first-ad config under "sdk_data_first_config" from a supplied JSON object, logs
 * whether it parsed, may override its ad format, and saves it with SaveFirstAd on the IO
 * dispatcher. Unlike the banner loaders, it parses with SDKDataHolder.getObject and exits early on
 * null rather than nesting.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.db.SaveFirstAd
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class FirstAdJsonLoader(
    private val json: JSONObject?,
) {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {

        val dataAds = SDKDataHolder.getObject(
            json?.getString("sdk_data_first_config"),
            IKSdkFirstAdDto::class.java
        )
        RemoteConfigManager.logRemoteData("getDefaultXml") { describe(dataAds) }

        // A null config returns from runCatching, giving a successful Result with no save and no
        // format override.
        if (dataAds == null) return@runCatching

        // When the check passes, the first ad is forced to the interstitial format.
        if (AdPreloadChecker.check(SdkInit.appContext)) {
            // The override changes the parsed object before it is saved, so the stored config
            // carries the interstitial format.
            dataAds.adsFormat = IKAdFormat.INTER.value
        }

        val adRepository = RemoteConfigManager.dataSource.value
        if (adRepository != null) {
            withContext(Dispatchers.IO) {
                SaveFirstAd(dataAds, null).invoke(this, null)
            }
        }
    }

    companion object {
        fun describe(dto: IKSdkFirstAdDto?) =
            "sdkFirstAd=${SessionUtils.filledLabel(dto != null)}"
    }
}
