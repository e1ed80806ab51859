package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

object RemoteConfigSaver {

    /**
     * lưu các remote config
     * tổng hợp các remote config và lưu xuống local
     */
    suspend fun save() = runCatching {
        // The inner runCatching lets a failed remote read still fall through, so the cached values
        // are saved anyway.
        runCatching {
            val task = RemoteConfigManager.remoteConfig.value

            task?.all?.forEach { (key, value) ->
                RemoteConfigManager.loadRemoteValues()[key] = IKRemoteConfigValue(value)
            }
        }

        // Always serialized in full, so the stored JSON holds every key, not just the ones merged
        // above.
        val jsonData = Gson().toJson(RemoteConfigManager.loadRemoteValues())

        DataRepository.setStringProperty("remote_config_data", jsonData)
    }
}
