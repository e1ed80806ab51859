/*
 * Parses the reward ad entry of a config JSON into an IKSdkRewardDto, logs whether it parsed, and
 * stores it with SaveRewardJob on the IO dispatcher when a data source is set.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.db.SaveRewardJob
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The label depends only on whether parsing produced a DTO.
 */
private fun describeRewardDto(dto: IKSdkRewardDto?): String = "sdkReward=${SessionUtils.filledLabel(dto != null)}"

/**
 * Parses the reward ad config from the given JSON and stores it when a data source is available.
 */
internal suspend fun parseRewardConfig(json: JSONObject?): Result<Unit> = runCatching {
    val raw = json?.getString("sdk_data_reward")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkRewardDto::class.java)
    RemoteConfigManager.logRemoteData("getDefaultXml") { describeRewardDto(dto) }
    if (dto != null) {
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) { SaveRewardJob(dto, null).invoke(this, null) }
        }
    }
    // Gives the block a Unit value, so runCatching yields Result<Unit> whatever the if evaluates
    // to.
    Unit
}
