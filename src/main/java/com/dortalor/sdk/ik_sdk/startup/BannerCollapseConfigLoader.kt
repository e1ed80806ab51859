/*
 * Resolves the banner-collapse ad config. A backup from AdDataRepository wins when its single ad
 * unit id is non-blank. Otherwise the string under "banner_collapse" in
 * AdConfig.encryptedAdConfigs is turned into an IKAdapterDto by SDKDataHolder.getObjectSdk and
 * memoized in AdConfigCache.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal class BannerCollapseConfigLoader {

    private val encryptedKey = "banner_collapse"

    suspend fun load(): IKAdapterDto? {
        val backup = AdDataRepository.loadBackupAd()?.bannerCollapseConfig

        // A null single, or an id such as "" or "  ", makes isNullOrBlank true, so the backup is
        // skipped.
        return if (backup != null && !backup.single?.adUnitId.isNullOrBlank()) {
            backup
        } else {
            // No usable backup ad unit: decode the bundled config once and cache it
            if (AdConfigCache.bannerCollapseConfig == null) {
                AdConfigCache.bannerCollapseConfig = runCatching {
                    SDKDataHolder.getObjectSdk(
                        AdConfig.encryptedAdConfigs[encryptedKey] as String,
                        IKAdapterDto::class.java
                    )
                }.getOrNull()
            }

            AdConfigCache.bannerCollapseConfig
        }
    }


}
