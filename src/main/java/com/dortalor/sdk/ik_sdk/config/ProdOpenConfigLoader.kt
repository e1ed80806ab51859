/*
 * Loads prod_data_open from a supplied JSONObject and logs, under the getDefaultXml tag, whether
 * the parsed IKSdkProdOpenDto carries data. When the data is non-empty and a data source exists,
 * it saves the data with ProdOpenConfigSaver on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.sdk.ik_sdk.db.ProdOpenConfigSaver
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun describeOpenConfig(dto: IKSdkProdOpenDto?): String =
    "configOpen=${SessionUtils.filledLabel(!dto?.data.isNullOrEmpty())}"

internal suspend fun loadProdOpenConfig(jsonObject: JSONObject?) = runCatching {
    // JSONObject.getString throws when the key is absent, and runCatching turns that into a failed
    // Result before anything is logged or saved.
    val valueString = jsonObject?.getString("prod_data_open")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkProdOpenDto::class.java)
    RemoteConfigManager.logRemoteData("getDefaultXml") {
        describeOpenConfig(sdkData)
    }
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { dtoOrNull ->
            RemoteConfigManager.dataSource.value?.let {
                withContext(Dispatchers.IO) { ProdOpenConfigSaver(dtoOrNull, null).invoke(this, null) }
            }
        }
    }
}
