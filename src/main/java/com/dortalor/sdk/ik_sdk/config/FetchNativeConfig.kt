package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.sdk.ik_sdk.db.SaveNativeJob
import kotlinx.coroutines.withContext

/**
 * Reads the native ad config from remote config and stores it when a data source is available.
 */
internal suspend fun fetchNativeConfig(): Result<Unit> = runCatching {
    // A null remote config gives a null raw string, so nothing is saved and the result is still
    // success.
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_native")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkNativeDto::class.java)
    if (dto != null) {
        // The save runs only when a data source exists; otherwise the dto is discarded.
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) {
                SaveNativeJob(dto, null).invoke(this, null)
            }
        }
    }
}
