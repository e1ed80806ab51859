/*
 * Reads prod_data_open from the current remote config rather than from a JSONObject. It parses the
 * value into an IKSdkProdOpenDto and saves it with ProdOpenConfigSaver on the IO dispatcher, and
 * unlike loadProdOpenConfig it logs nothing.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.sdk.ik_sdk.db.ProdOpenConfigSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchProdOpen() = runCatching {
    val valueString = RemoteConfigManager.remoteConfig.value?.getString("prod_data_open")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkProdOpenDto::class.java)
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { _dto ->
            RemoteConfigManager.dataSource.value?.let {
                withContext(Dispatchers.IO) { ProdOpenConfigSaver(_dto, null).invoke(this, null) }
            }
        }
    }
}
