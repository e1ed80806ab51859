/*
 * Same flow as the interstitial loader for native ad settings under sdk_data_native: parse from
 * the given JSON, log the outcome, and save through SaveNativeJob on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.sdk.ik_sdk.db.SaveNativeJob
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun describeNative(dto: IKSdkNativeDto?): String = "sdkNative=${SessionUtils.filledLabel(dto != null)}"

suspend fun loadNative(json: JSONObject?): Result<Unit> = runCatching {
    val raw = json?.getString("sdk_data_native")
    val dto = SDKDataHolder.getObjectSdk(
        raw,
        IKSdkNativeDto::class.java,
    )
    // Logging happens before the data source check, so it runs even when nothing is saved.
    RemoteConfigManager.logRemoteData("getDefaultXml") { describeNative(dto) }
    if (dto != null && RemoteConfigManager.dataSource.value != null) {
        withContext(Dispatchers.IO) { SaveNativeJob(dto, null).invoke(this, null) }
    }
}
