/*
 * Does the same work as loadOtherConfigMap, but reads other_config_data from a caller-supplied
 * JSONObject and first logs whether the string is non-empty.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.filled
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun RemoteConfigManager.describeOtherConfig(otherConfigData: String): String =
    "getDefaultXml_ otherConfigData=${otherConfigData.isNotEmpty().filled()}"

internal suspend fun RemoteConfigManager.saveOtherConfig(config: JSONObject?): Result<Result<Unit>> = runCatching {
    // A null config gives an empty string. A config without the key makes getString throw, and the
    // outer runCatching turns that into a failure.
    val otherConfigData = config?.getString("other_config_data") ?: ""
    AdLogger.log("IKRemoteDataManager_") { describeOtherConfig(otherConfigData) }

    // For an empty string Gson returns null, so the cached map is kept, but the empty string is
    // still stored.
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
