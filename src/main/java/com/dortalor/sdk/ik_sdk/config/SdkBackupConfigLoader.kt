/*
 * Parses the sdk_data_default_config entry of the given JSON into a backup ad config and saves it
 * through AdDataRepository when parsing succeeds and the data source is present.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.SessionUtils
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import org.json.JSONObject

class SdkBackupConfigLoader(
    private val config: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val remoteConfig = config?.getString("sdk_data_default_config")

        // Any parse exception becomes null, so a malformed entry is logged as empty and skips the
        // save instead of failing the Result.
        val dto: IKSdkBackupAdDto? = try {
            SDKDataHolder.getObjectSdk(remoteConfig, IKSdkBackupAdDto::class.java)
        } catch (e: Exception) {
            null
        }

        RemoteConfigManager.logRemote("getDefaultXml") {
            "getOther=${SessionUtils.filledLabel(dto != null)}"
        }

        if (dto != null && RemoteConfigManager.dataSource.value != null) {
            AdDataRepository.saveBackupAd(dto)
        }
    }
}
