/*
 * Returns the standard banner config. It uses the backup ad's bannerConfig when its single ad unit
 * id is non-blank. Otherwise it uses a default decoded from the "banner" entry of
 * AdConfig.encryptedAdConfigs, which is cached in AdConfigCache.bannerConfig.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal suspend fun fetchBannerConfig(): IKAdapterDto? {
    // A null backup also leads to the default path, because the ad unit id check then sees null.
    val config = AdDataRepository.loadBackupAd()
    var bannerConfig: IKAdapterDto? = config?.bannerConfig

    // Without a usable ad unit id in the backup, fall back to the cached default config
    if (bannerConfig?.single?.adUnitId.isNullOrBlank()) {

        if (AdConfigCache.bannerConfig == null) {
            AdConfigCache.bannerConfig = runCatching {
                SDKDataHolder.getObjectSdk(
                    AdConfig.encryptedAdConfigs["banner"],
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }

        bannerConfig = AdConfigCache.bannerConfig
    }

    return bannerConfig
}
