/*
 * Same flow as the native loader for full-screen native settings under sdk_data_nt_fs: parse from
 * the given JSON, log whether a DTO was produced, and save it through SaveNativeFullScreenJob on
 * the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.sdk.ik_sdk.db.SaveNativeFullScreenJob
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The log text depends only on whether a DTO was parsed; the label comes from
 * SessionUtils.filledLabel.
 */
internal fun describeNativeFullScreen(dto: IKSdkNativeFullScreenDto?): String =
    "sdkNativeFs=${SessionUtils.filledLabel(dto != null)}"

suspend fun loadNativeFullScreen(json: JSONObject?): Result<Unit> = runCatching {
    val raw = json?.getString("sdk_data_nt_fs")
    val dto = SDKDataHolder.getObjectSdk(
        raw,
        IKSdkNativeFullScreenDto::class.java,
    )
    RemoteConfigManager.logRemoteData("getDefaultXml") { describeNativeFullScreen(dto) }
    if (dto != null && RemoteConfigManager.dataSource.value != null) {
        withContext(Dispatchers.IO) { SaveNativeFullScreenJob(dto, null).invoke(this, null) }
    }
}
