/*
 * Parses the banner section of a config object into an IKSdkBannerDto, logs whether one was found,
 * and replaces the stored banner data on the IO dispatcher. describeBanner builds the same style
 * of log text for a given DTO.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.db.ReplaceBannerAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.init.filled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun RemoteConfigManager.describeBanner(sdkBanner: IKSdkBannerDto?): String =
    "sdkBanner=${(sdkBanner != null).filled()}"

internal suspend fun RemoteConfigManager.loadBanner(config: JSONObject?): Result<Unit> = runCatching {
    val bannerAds = SDKDataHolder.getObjectSdk(
        config?.getString("sdk_data_banner"),
        IKSdkBannerDto::class.java
    )

    logRemoteData("getDefaultXml") { "sdkBanner=${(bannerAds != null).filled()}" }

    // Nothing is written when parsing yields null or dataSource holds no value, and the Result is
    // still a success in that case.
    if (bannerAds != null) {
        val ds = dataSource.value
        if (ds != null) {
            withContext(Dispatchers.IO) {
                ReplaceBannerAction(bannerAds, null).invoke(this, null)
            }
        }
    }
}
