/*
 * Parses other_config_data from remote config into the in-memory AdConfigCache map and persists
 * the raw string.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteConfigManager.loadOtherConfigMap(): Result<Result<Unit>> = runCatching {
    val otherConfigData = this.remoteConfig.value
        ?.getString("other_config_data") ?: ""
    // Parse or storage errors are kept in this inner Result, so the outer Result succeeds whenever
    // reading the key did. An empty parse leaves the cached map unchanged.
    runCatching {
        val data = Gson().fromJson(otherConfigData, HashMap::class.java)
        if (data != null && data.isNotEmpty()) {
            AdConfigCache.otherConfigMap = data
        }
        withContext(Dispatchers.IO) {
            DataRepository.setStringProperty("other_config_data", otherConfigData)
        }
    }
}
