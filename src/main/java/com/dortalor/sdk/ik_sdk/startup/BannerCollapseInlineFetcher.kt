/*
 * Resolves the inline collapsible banner config. The bannerCollapseInline entry from the stored
 * backup ad is used when its single ad unit id is non-blank. Otherwise a default is decoded from
 * the "banner_collapse_inline" entry of AdConfig.encryptedAdConfigs and held in
 * AdConfigCache.nativeFullBackupConfig, so it is only decoded again while that field is null.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal suspend fun fetchBannerCollapseInline(): IKAdapterDto? {
    val config = AdDataRepository.loadBackupAd()
    var bannerCollapseInline: IKAdapterDto? = config?.bannerCollapseInline

    // Without a usable ad unit id in the backup, fall back to the cached default config
    if (bannerCollapseInline?.single?.adUnitId.isNullOrBlank()) {

        if (AdConfigCache.nativeFullBackupConfig == null) {
            AdConfigCache.nativeFullBackupConfig = runCatching {
                SDKDataHolder.getObjectSdk(
                    AdConfig.encryptedAdConfigs["banner_collapse_inline"],
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }

        // A backup entry with a null or blank ad unit id is replaced here. The result is null when
        // the decode failed.
        bannerCollapseInline = AdConfigCache.nativeFullBackupConfig
    }

    return bannerCollapseInline
}
