/*
 * Reads sdk_data_ncl from the current remote config, parses it into an IKSdkCustomNCLDto and saves
 * it with CustomNclSaveJob on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.sdk.ik_sdk.db.CustomNclSaveJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * runCatching turns any exception from reading, parsing or saving into a failed Result, so the
 * caller never sees a throw.
 */
internal suspend fun fetchNclConfig() = runCatching {
    val valueString = RemoteConfigManager.remoteConfig.value?.getString("sdk_data_ncl")
    val sdkData = SDKDataHolder.getObject(valueString, IKSdkCustomNCLDto::class.java)
    if (!sdkData?.data.isNullOrEmpty()) {
        sdkData?.let { _dto ->
            RemoteConfigManager.dataSource.value?.let {
                withContext(Dispatchers.IO) { CustomNclSaveJob(_dto, null).invoke(this, null) }
            }
        }
    }
}
