/*
 * Picks the collapsible banner's adapter config, trying the stored backup ad first and then a
 * bundled default. The backup's bannerCollapseBanner entry is returned only when its single ad
 * unit id has text. Otherwise the default is decoded from AdConfig.encryptedAdConfigs and kept in
 * AdConfigCache.nativeBannerConfig for later calls.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal suspend fun fetchBannerCollapseBanner(): IKAdapterDto? {
    val config = AdDataRepository.loadBackupAd()
    var bannerCollapseBanner: IKAdapterDto? = config?.bannerCollapseBanner

    // Without a usable ad unit id in the backup, fall back to the cached default config
    if (bannerCollapseBanner?.single?.adUnitId.isNullOrBlank()) {

        // runCatching turns a decode error into null, so the field stays null and the next call
        // decodes again.
        if (AdConfigCache.nativeBannerConfig == null) {
            AdConfigCache.nativeBannerConfig = runCatching {
                SDKDataHolder.getObjectSdk(
                    AdConfig.encryptedAdConfigs["banner_collapse_bn"],
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }

        bannerCollapseBanner = AdConfigCache.nativeBannerConfig
    }

    return bannerCollapseBanner
}
