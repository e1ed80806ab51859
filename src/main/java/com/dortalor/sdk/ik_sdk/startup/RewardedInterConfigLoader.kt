/*
 * Returns the rewarded-interstitial ad config. It chooses a backup from AdDataRepository if its
 * single ad unit id is non-blank, and otherwise the "rewarded_inter" entry of
 * AdConfig.encryptedAdConfigs, decoded on first need into AdConfigCache.rewardedInterConfig.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal class RewardedInterConfigLoader {

    private val encryptedKey = "rewarded_inter"

    suspend fun load(): IKAdapterDto? {
        val backup = AdDataRepository.loadBackupAd()?.rewardedInterConfig

        return if (backup != null && !backup.single?.adUnitId.isNullOrBlank()) {
            backup
        } else {
            if (AdConfigCache.rewardedInterConfig == null) {
                // runCatching catches any decode error or missing key, so this load returns null
                // rather than throwing.
                AdConfigCache.rewardedInterConfig = runCatching {
                    SDKDataHolder.getObjectSdk(
                        AdConfig.encryptedAdConfigs[encryptedKey] as String,
                        IKAdapterDto::class.java
                    )
                }.getOrNull()
            }

            AdConfigCache.rewardedInterConfig
        }
    }


}
