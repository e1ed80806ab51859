/*
 * Parses the open ad entry of a config JSON into an IKSdkOpenDto, logs whether it was found, and
 * saves it with SaveOpenJob on the IO dispatcher when a data source is set.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.db.SaveOpenJob
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun describeOpenDto(dto: IKSdkOpenDto?): String = "sdkOpen=${SessionUtils.filledLabel(dto != null)}"

/**
 * Parses the open ad config from the given JSON and stores it when a data source is available.
 */
internal suspend fun parseOpenConfig(json: JSONObject?): Result<Unit> = runCatching {
    // A missing key makes getString throw JSONException, which runCatching returns as a failed
    // Result.
    val raw = json?.getString("sdk_data_open")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkOpenDto::class.java)
    // This is logged before the save, so it is logged even when no data source is set.
    RemoteConfigManager.logRemoteData("getDefaultXml") { describeOpenDto(dto) }
    if (dto != null) {
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) { SaveOpenJob(dto, null).invoke(this, null) }
        }
    }
    Unit
}
