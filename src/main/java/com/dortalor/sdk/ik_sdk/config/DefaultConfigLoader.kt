/*
 * Parses sdk_data_default_config from the loaded remote config into a backup-ad DTO and saves it
 * through dataSource on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteConfigManager.loadDefaultConfig(): Result<Unit> = runCatching {
    val sdkDataDefault = this.remoteConfig.value?.getString("sdk_data_default_config")
    // A parse exception becomes null here, so bad data skips the save instead of failing the
    // Result.
    val adBackupDto = try {
        SDKDataHolder.getObjectSdk(
            sdkDataDefault,
            IKSdkBackupAdDto::class.java
        )
    } catch (e: Exception) {
        null
    }
    if (adBackupDto != null) {
        val ds = dataSource.value
        if (ds != null) {
            withContext(Dispatchers.IO) {
                ds.saveBackupAd(adBackupDto)
            }
        }
    }
}
