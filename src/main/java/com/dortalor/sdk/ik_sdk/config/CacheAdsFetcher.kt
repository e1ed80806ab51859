package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.datastore.SdkPreferences

class CacheAdsFetcher {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val value = RemoteConfigManager.remoteConfig
        // getString returns an empty string for unknown keys, so only a blank value skips the
        // write.
        val cacheConfig = value?.getString("cache_config") ?: ""
        if (cacheConfig.isBlank()) {
            return@runCatching
        }
        // Overwrites the value stored from bundled defaults with the fetched one.
        SdkPreferences.putString("cache_ads_dto", cacheConfig)
        val now = System.currentTimeMillis()
        SdkPreferences.putLong("cache_ads_time", now)
    }
}
