package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.sync.withLock

/**
 * RemoteConfigCacher (suspend)
 * - Đồng bộ các key Firebase Remote Config vào IKRemoteConfigValue
 * - Lưu bản JSON tổng hợp vào UserProperties ("remote_config_data")
 */
internal object RemoteConfigCacher {

    /**
     * Hợp nhất cài đặt từ Remote Config:
     * 1) Lấy instance FirebaseRemoteConfig
     * 2) Duyệt mọi key trong `task.all` và cập nhật vào `remoteValues`
     * 3) Serialize `remoteValues` -> JSON và lưu vào `UserProperties`
     *
     */
    suspend fun load(): Result<Unit> {
        // Only the merge into remoteValues runs under the mutex; serialization below reads the
        // values after the lock is released.
        RemoteConfigManager.mutex.withLock {
            // A failed remote read is swallowed so the current values are still written out.
            runCatching {
                val task = RemoteConfigManager.remoteConfig.value
                task?.all?.forEach { (key, value) ->
                    RemoteConfigManager.remoteValues[key] = IKRemoteConfigValue(value)
                }
            }
        }

        // The Result reports only the serialize and save step, not whether the merge succeeded.
        return runCatching {
            val jsonData = Gson().toJson(RemoteConfigManager.loadRemoteValues())
            DataRepository.setStringProperty("remote_config_data", jsonData)
        }
    }
}
