/*
 * Reads prod_data_reward from the current remote config and parses it into an IKSdkProdRewardDto.
 * It hands non-empty data to ProdRewardConfigSaver on the IO dispatcher, but only when
 * RemoteConfigManager.dataSource holds a value.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.sdk.ik_sdk.db.ProdRewardConfigSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchProdReward() = runCatching {
    val valueString = RemoteConfigManager.remoteConfig.value?.getString("prod_data_reward")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkProdRewardDto::class.java)
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { _dto ->
            RemoteConfigManager.dataSource.value?.let {
                // The saver's first argument is the withContext block's own coroutine scope.
                withContext(Dispatchers.IO) { ProdRewardConfigSaver(_dto, null).invoke(this, null) }
            }
        }
    }
}
