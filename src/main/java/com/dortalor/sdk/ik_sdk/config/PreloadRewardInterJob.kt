/*
 * Reads the sdk_data_reward_inter string from the current remote config, parses it into an
 * IKSdkRewardInterDto and passes it to ReplaceRewardInterConfigAction on the IO dispatcher. Any
 * exception is caught by runCatching and returned as a failed Result rather than thrown.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.db.ReplaceRewardInterConfigAction
import kotlinx.coroutines.withContext

internal object PreloadRewardInterJob {
    suspend fun run(): Result<Unit> = runCatching {
        val jsonReward = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_reward_inter")
        // If parsing yields null, the let block is skipped and the job returns success.
        SDKDataHolder.getObjectSdk(jsonReward, IKSdkRewardInterDto::class.java)?.let { dto ->
            if (RemoteConfigManager.dataSource.value == null) return@runCatching
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                ReplaceRewardInterConfigAction(dto, null).invoke(this, null)
            }
        }
    }
}
