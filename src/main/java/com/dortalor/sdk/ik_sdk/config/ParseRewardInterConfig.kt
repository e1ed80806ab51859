/*
 * Parses the reward interstitial entry of a config JSON into an IKSdkRewardInterDto, logs whether
 * it parsed, and hands it to ReplaceRewardInterConfigAction on the IO dispatcher when a data
 * source is set; any thrown error becomes a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.db.ReplaceRewardInterConfigAction
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun describeRewardInterDto(dto: IKSdkRewardInterDto?): String = "sdkRewardInter=${SessionUtils.filledLabel(dto != null)}"

/**
 * Parses the reward interstitial ad config from the given JSON and stores it when a data source is available.
 */
internal suspend fun parseRewardInterConfig(json: JSONObject?): Result<Unit> = runCatching {
    // With a null json, raw is null and nothing is thrown here.
    val raw = json?.getString("sdk_data_reward_inter")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkRewardInterDto::class.java)
    RemoteConfigManager.logRemoteData("getDefaultXml") { describeRewardInterDto(dto) }
    // A null DTO skips storing without failing, so the Result is still a success.
    if (dto != null) {
        RemoteConfigManager.dataSource.value?.let { ds ->
            withContext(Dispatchers.IO) { ReplaceRewardInterConfigAction(dto, null).invoke(this, null) }
        }
    }
    Unit
}
