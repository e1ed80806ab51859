package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.db.SaveInterstitialJob
import kotlinx.coroutines.withContext

/**
 * Reads the interstitial ad config from remote config and stores it when a data source is available.
 */
internal suspend fun fetchInterConfig(): Result<Unit> = runCatching {
    // A missing remote config leaves raw null, and only a non-null dto is saved.
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_inter")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkInterDto::class.java)
    if (dto != null) {
        // Without a data source the parsed config is dropped; runCatching still reports success.
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) {
                SaveInterstitialJob(dto, null).invoke(this, null)
            }
        }
    }
}
