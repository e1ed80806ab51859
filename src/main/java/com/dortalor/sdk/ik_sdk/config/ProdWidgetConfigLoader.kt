/*
 * Loads prod_data_widget from a supplied JSONObject and logs, under getDefaultXml, whether the
 * parsed IKSdkProdWidgetDto carries data. It then saves non-empty data through
 * ProdWidgetConfigSaver on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.db.ProdWidgetConfigSaver
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun describeWidgetConfig(dto: IKSdkProdWidgetDto?): String =
    "configWidget=${SessionUtils.filledLabel(!dto?.data.isNullOrEmpty())}"

internal suspend fun loadProdWidgetConfig(jsonObject: JSONObject?) = runCatching {
    val valueString = jsonObject?.getString("prod_data_widget")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkProdWidgetDto::class.java)
    RemoteConfigManager.logRemoteData("getDefaultXml") {
        describeWidgetConfig(sdkData)
    }
    // Saving needs both non-empty data and a non-null RemoteConfigManager.dataSource value. The
    // logging above runs either way, so a log can show filled data that was then not saved.
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { _dto ->
            RemoteConfigManager.dataSource.value?.let {
                withContext(Dispatchers.IO) { ProdWidgetConfigSaver(_dto, null).invoke(this, null) }
            }
        }
    }
}
