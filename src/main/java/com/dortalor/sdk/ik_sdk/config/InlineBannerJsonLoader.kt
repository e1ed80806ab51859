/*
 * Parses the inline banner config under "sdk_data_banner_inline" from a supplied JSON object, logs
 * whether it parsed, and saves it with SaveBannerInline on the IO dispatcher. A missing key or any
 * other exception ends as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.sdk.ik_sdk.db.SaveBannerInline
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class InlineBannerJsonLoader(
    private val json: JSONObject?,
) {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {

        val bannerInline = SDKDataHolder.getObjectSdk(
            json?.getString("sdk_data_banner_inline"),
            IKSdkBannerInlineDto::class.java
        )
        RemoteConfigManager.logRemoteData("getDefaultXml") { describe(bannerInline) }

        // Storage happens only when parsing yields an object and dataSource holds a value; if
        // either is null, the Result is still a success.
        if (bannerInline != null) {
            val adRepository = RemoteConfigManager.dataSource.value
            if (adRepository != null) {
                withContext(Dispatchers.IO) {
                    SaveBannerInline(bannerInline, null).invoke(this, null)
                }
            }
        }
    }

    companion object {
        fun describe(dto: IKSdkBannerInlineDto?) =
            "sdkBannerInline=${SessionUtils.filledLabel(dto != null)}"
    }
}
