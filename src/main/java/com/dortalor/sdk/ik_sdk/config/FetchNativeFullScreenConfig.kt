package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.sdk.ik_sdk.db.SaveNativeFullScreenJob
import kotlinx.coroutines.withContext

/**
 * Reads the full screen native ad config from remote config and stores it when a data source is available.
 */
internal suspend fun fetchNativeFullScreenConfig(): Result<Unit> = runCatching {
    // This key is read from remote config, not from a JSON argument like the parse functions.
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_nt_fs")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkNativeFullScreenDto::class.java)
    if (dto != null) {
        // Without a data source the full screen dto is not stored, and no failure is reported.
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) {
                SaveNativeFullScreenJob(dto, null).invoke(this, null)
            }
        }
    }
}
