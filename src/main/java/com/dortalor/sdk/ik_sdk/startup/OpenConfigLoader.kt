/*
 * Returns the app-open ad config: a backup from AdDataRepository when its single ad unit id is
 * non-blank, otherwise the "open" entry of AdConfig.encryptedAdConfigs, decoded once and cached in
 * AdConfigCache.openConfig.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal class OpenConfigLoader {

    private val encryptedKey = "open"

    suspend fun load(): IKAdapterDto? {
        val backup = AdDataRepository.loadBackupAd()?.openConfig

        return if (backup != null && !backup.single?.adUnitId.isNullOrBlank()) {
            backup
        } else {
            // Once the cached value is non-null, every later fallback returns it without decoding
            // again.
            if (AdConfigCache.openConfig == null) {
                AdConfigCache.openConfig = runCatching {
                    SDKDataHolder.getObjectSdk(
                        AdConfig.encryptedAdConfigs[encryptedKey] as String,
                        IKAdapterDto::class.java
                    )
                }.getOrNull()
            }

            AdConfigCache.openConfig
        }
    }


}
