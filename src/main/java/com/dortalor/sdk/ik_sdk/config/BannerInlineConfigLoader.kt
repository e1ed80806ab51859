/*
 * Same flow for the inline banner settings: read the remote config key, parse it into a DTO, and
 * save it on the IO dispatcher, with thrown exceptions captured in the Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.sdk.ik_sdk.db.SaveBannerInline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBannerInline(): Result<Unit> = runCatching {
    // A null remote config gives a null raw string rather than an exception.
    val raw = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_banner_inline")
    val dto = SDKDataHolder.getObjectSdk(
        raw,
        IKSdkBannerInlineDto::class.java,
    )
    if (dto != null && RemoteConfigManager.dataSource.value != null) {
        withContext(Dispatchers.IO) { SaveBannerInline(dto, null).invoke(this, null) }
    }
}
