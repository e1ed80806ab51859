package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlinx.coroutines.withContext

/**
 * Resolves the full-screen native config; without a usable backup it shares the native cache slot
 * and "native" key.
 */
internal class NativeFullConfigLoader {
    suspend fun load(): IKAdapterDto? {
        val backup = AdDataRepository.loadBackupAd()?.nativeFullConfig

        return if (backup != null && !backup.single?.adUnitId.isNullOrBlank()) {
            backup
        } else {
            // Falls back to the regular native config
            if (AdConfigCache.nativeConfig == null) {
                // Writes AdConfigCache.nativeConfig, so a result cached here is also what
                // NativeConfigLoader returns.
                AdConfigCache.nativeConfig = runCatching {
                    SDKDataHolder.getObjectSdk(
                        AdConfig.encryptedAdConfigs["native"] as String,
                        IKAdapterDto::class.java
                    )
                }.getOrNull()
            }

            // If the decode just failed, NativeConfigLoader retries on Dispatchers.Default and may return its
            // own native backup instead.
            AdConfigCache.nativeConfig ?: withContext(Dispatchers.Default) {
                NativeConfigLoader().load()
            }
        }
    }
}
