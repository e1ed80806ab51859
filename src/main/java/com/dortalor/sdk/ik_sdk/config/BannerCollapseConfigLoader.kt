/*
 * Reads the collapsible banner custom settings from the live remote config and saves the parsed
 * DTO through a save job on the IO dispatcher. Any exception comes back as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.sdk.ik_sdk.db.SaveBannerCollapseCustom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBannerCollapseCustom(): Result<Unit> = runCatching {
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_bn_cl_custom")
    val dto = SDKDataHolder.getObjectSdk(
        raw,
        IKSdkBannerCollapseCustomDto::class.java,
    )
    // Nothing is saved unless parsing gave a DTO and a data source exists.
    if (dto != null && RemoteConfigManager.dataSource.value != null) {
        withContext(Dispatchers.IO) { SaveBannerCollapseCustom(dto, null).invoke(this, null) }
    }
}
