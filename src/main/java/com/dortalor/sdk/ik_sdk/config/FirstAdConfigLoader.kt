/*
 * Reads the first-ad settings from the live remote config and parses them with
 * SDKDataHolder.getObject, not the getObjectSdk the other loaders use. The DTO is saved on the IO
 * dispatcher when a data source exists, and exceptions become a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.db.SaveFirstAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFirstAd(): Result<Unit> = runCatching {
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_first_config")
    val dto = SDKDataHolder.getObject(
        raw,
        IKSdkFirstAdDto::class.java,
    )
    if (dto != null && RemoteConfigManager.dataSource.value != null) {
        withContext(Dispatchers.IO) { SaveFirstAd(dto, null).invoke(this, null) }
    }
}
