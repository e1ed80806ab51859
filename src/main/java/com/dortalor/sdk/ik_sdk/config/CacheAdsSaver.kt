/*
 * Stores the cache_config string from the given JSON in DataRepository, with its save time, under
 * the same keys the remote copy uses.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.SessionUtils
import org.json.JSONObject

class CacheAdsSaver(
    private val config: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // getString throws when the key is absent, so runCatching returns a failure and nothing is
        // logged or saved.
        val cacheConfig = config?.getString("cache_config") ?: ""

        RemoteConfigManager.logRemote("getDefaultXml") { "getCache=${SessionUtils.filledLabel(cacheConfig.length > 0)}" }

        if (cacheConfig.isBlank()) {
            return@runCatching
        }
        DataRepository.setStringProperty("cache_ads_dto", cacheConfig)
        val now = System.currentTimeMillis()
        DataRepository.setLongProperty("cache_ads_time", now)
    }
}
