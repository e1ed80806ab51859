/*
 * Reads prod_data_widget from the current remote config and parses it into an IKSdkProdWidgetDto.
 * It saves non-empty data with ProdWidgetConfigSaver on the IO dispatcher and logs nothing.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.db.ProdWidgetConfigSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchProdWidget() = runCatching {
    val valueString = RemoteConfigManager.remoteConfig.value?.getString("prod_data_widget")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkProdWidgetDto::class.java)
    // A null DTO or one with empty data skips saving, and any exception ends as a failed Result.
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { _dto ->
            RemoteConfigManager.dataSource.value?.let {
                withContext(Dispatchers.IO) { ProdWidgetConfigSaver(_dto, null).invoke(this, null) }
            }
        }
    }
}
