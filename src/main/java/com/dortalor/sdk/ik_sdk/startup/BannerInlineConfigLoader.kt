/*
 * Resolves the inline-banner ad config, preferring a repository backup with a non-blank single ad
 * unit id over the "banner_inline" entry of AdConfig.encryptedAdConfigs, which is decoded once
 * into AdConfigCache.bannerInlineConfig.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal class BannerInlineConfigLoader {

    private val encryptedKey = "banner_inline"

    suspend fun load(): IKAdapterDto? {
        val backup = AdDataRepository.loadBackupAd()?.bannerInlineConfig

        return if (backup != null && !backup.single?.adUnitId.isNullOrBlank()) {
            backup
        } else {
            if (AdConfigCache.bannerInlineConfig == null) {
                // A missing key fails the String cast, and runCatching turns that into null. Null
                // is left uncached, so the next call tries the decode again.
                AdConfigCache.bannerInlineConfig = runCatching {
                    SDKDataHolder.getObjectSdk(
                        AdConfig.encryptedAdConfigs[encryptedKey] as String,
                        IKAdapterDto::class.java
                    )
                }.getOrNull()
            }

            AdConfigCache.bannerInlineConfig
        }
    }


}
