package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.util.LogFormatter
import org.json.JSONObject

class SdkBackupConfigLoader(
    private val config: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // Throws if the key is missing, which ends the block as a failed Result before any
        // logging.
        val remoteConfig = config?.getString("sdk_data_default_config")

        // An unparseable payload is treated as absent rather than failing the whole load.
        val dto: IKSdkBackupAdDto? = try {
            SDKDataHolder.getObjectSdk(remoteConfig, IKSdkBackupAdDto::class.java)
        } catch (e: Exception) {
            null
        }

        RemoteConfigManager.logRemote("getDefaultXml") {
            "getOther=${LogFormatter.format(dto != null)}"
        }

        // Nothing is saved when parsing yields null, so the existing backup stays in place.
        if (dto != null && RemoteConfigManager.dataSource != null) {
            AdDataRepository.saveBackupAd(dto)
        }
    }
}
