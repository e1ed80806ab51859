package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.db.SaveOpenJob
import kotlinx.coroutines.withContext

/**
 * Reads the open ad config from remote config and stores it when a data source is available.
 */
internal suspend fun fetchOpenConfig(): Result<Unit> = runCatching {
    // Uses the same key as parseOpenConfig but reads it from remote config.
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_open")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkOpenDto::class.java)
    if (dto != null) {
        // No data source means the open dto is silently skipped.
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) {
                SaveOpenJob(dto, null).invoke(this, null)
            }
        }
    }
}
