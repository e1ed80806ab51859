/*
 * Reads sdk_data_reward from the current remote config, parses it into an IKSdkRewardDto and runs
 * SaveRewardJob with it on the IO dispatcher. Exceptions come back as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.db.SaveRewardJob
import kotlinx.coroutines.withContext

internal object PreloadRewardJob {
    suspend fun run(): Result<Unit> = runCatching {
        val jsonReward = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_reward")
        SDKDataHolder.getObjectSdk(jsonReward, IKSdkRewardDto::class.java)?.let { dto ->
            if (RemoteConfigManager.dataSource.value == null) return@runCatching
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                SaveRewardJob(dto, null).invoke(this, null)
            }
        }
    }
}
