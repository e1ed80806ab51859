/*
 * Decides whether to start a new remote config fetch from a cached CacheConfigDto and the last
 * cache time, both read from preferences on the IO dispatcher. A fetch starts when the DTO forces
 * an update or its cache window has passed, and RemoteConfigListener handles the outcome.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto
import com.dortalor.sdk.ik_sdk.prefs.longPrefReader
import com.dortalor.sdk.ik_sdk.prefs.stringPrefReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCacheConfig() {
    runCatching {
        val ts = System.currentTimeMillis()
        // Skip when a fetch was started less than a minute ago
        if (ts - RemoteConfigManager.fetchStartTime < 60000L) return

        // A malformed stored string is caught here and leaves cacheDto null, so no fetch starts.
        val cacheDto = try {
            Gson().fromJson(
                withContext(Dispatchers.IO) { stringPrefReader("cache_ads_dto") },
                CacheConfigDto::class.java,
            )
        } catch (e: Exception) {
            null
        }

        val lastCacheAdsTime = withContext(Dispatchers.IO) { longPrefReader("cache_ads_time", -1L) }

        if (cacheDto != null) {
            // cacheTime is in seconds: with 3600, a fetch starts once more than 3,600,000 ms have
            // passed since lastCacheAdsTime.
            if (cacheDto.forgeUpdate ||
                (ts - lastCacheAdsTime) > cacheDto.cacheTime * 1000
            ) {
                RemoteConfigManager.isReady = false
                // The new start time makes calls within the next minute return early, and the
                // listener is attached before fetch so its completion is seen.
                RemoteConfigManager.fetchStartTime = System.currentTimeMillis()
                RemoteConfigManager.remoteConfigHolder.addListener(RemoteConfigListener())
                RemoteConfigManager.remoteConfigHolder.fetch()
            }
        }
    }
}
