/*
 * Parses the custom banner collapse config under "sdk_data_bn_cl_custom" from a supplied JSON
 * object, logs whether it parsed, and saves it with SaveBannerCollapseCustom on the IO dispatcher.
 * Errors such as a missing key become a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.sdk.ik_sdk.db.SaveBannerCollapseCustom
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CustomBannerCollapseJsonLoader(
    private val json: JSONObject?,
) {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {

        val bannerCl = SDKDataHolder.getObjectSdk(
            json?.getString("sdk_data_bn_cl_custom"),
            IKSdkBannerCollapseCustomDto::class.java
        )
        RemoteConfigManager.logRemoteData("getDefaultXml") { describe(bannerCl) }

        // When parsing yields null or dataSource is empty, nothing is stored and the Result is
        // still a success.
        if (bannerCl != null) {
            val adRepository = RemoteConfigManager.dataSource.value
            if (adRepository != null) {
                withContext(Dispatchers.IO) {
                    SaveBannerCollapseCustom(bannerCl, null).invoke(this, null)
                }
            }
        }
    }

    companion object {
        /**
         * The log label uses the same "sdkBannerCl" prefix as the non-custom loader.
         */
        fun describe(dto: IKSdkBannerCollapseCustomDto?) =
            "sdkBannerCl=${SessionUtils.filledLabel(dto != null)}"
    }
}
