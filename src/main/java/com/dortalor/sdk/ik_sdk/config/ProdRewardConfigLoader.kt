/*
 * Loads prod_data_reward from a supplied JSONObject and logs whether the parsed IKSdkProdRewardDto
 * has data. When RemoteConfigManager.dataSource holds a value, it saves non-empty data with
 * ProdRewardConfigSaver on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.sdk.ik_sdk.db.ProdRewardConfigSaver
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * filledLabel receives false when the DTO is null or when its data is null or empty. So a DTO
 * parsed with empty data logs the same as a null DTO.
 */
private fun describeRewardConfig(dto: IKSdkProdRewardDto?): String =
    "configReward=${SessionUtils.filledLabel(!dto?.data.isNullOrEmpty())}"

internal suspend fun loadProdRewardConfig(jsonObject: JSONObject?) = runCatching {
    val valueString = jsonObject?.getString("prod_data_reward")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkProdRewardDto::class.java)
    RemoteConfigManager.logRemoteData("getDefaultXml") {
        describeRewardConfig(sdkData)
    }
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { _dto ->
            RemoteConfigManager.dataSource.value?.let {
                withContext(Dispatchers.IO) { ProdRewardConfigSaver(_dto, null).invoke(this, null) }
            }
        }
    }
}
