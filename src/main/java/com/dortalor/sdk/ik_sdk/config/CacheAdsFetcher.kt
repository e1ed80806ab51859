/*
 * Copies the fetched remote cache_config string into DataRepository with a save timestamp, and
 * leaves the stored values untouched when the string is missing or blank.
 */
package com.dortalor.sdk.ik_sdk.config


class CacheAdsFetcher {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val value = RemoteConfigManager.remoteConfig.value
        val cacheConfig = value?.getString("cache_config") ?: ""
        if (cacheConfig.isBlank()) {
            return@runCatching
        }
        DataRepository.setStringProperty("cache_ads_dto", cacheConfig)
        val now = System.currentTimeMillis()
        DataRepository.setLongProperty("cache_ads_time", now)
    }
}
