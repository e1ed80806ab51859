/*
 * Reads the "sdk_data_ncl" entry from a default JSON object, parses it into IKSdkCustomNCLDto and
 * logs whether it has data. When the data is non-empty and RemoteConfigManager.dataSource is set,
 * it runs CustomNclSaveJob on Dispatchers.IO. fetch returns a Result, so failures are not thrown
 * and callers must inspect the Result.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.sdk.ik_sdk.db.CustomNclSaveJob
import com.dortalor.sdk.ik_sdk.init.filled
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NclConfigFetcher(private val defaultConfigJson: JSONObject?) {



    /**
     * lấy config ncl
     */
    suspend fun fetch() = runCatching {
        // getString throws for a missing key, and runCatching turns that into a failed Result
        // instead of an exception.
        val configJsonString = defaultConfigJson?.getString("sdk_data_ncl")
        val configNCL = SDKDataHolder.getObject(
            configJsonString, IKSdkCustomNCLDto::class.java
        )

        RemoteConfigManager.logSdk("getDefaultXml") { describeNclDto(configNCL) }

        if (!configNCL?.data.isNullOrEmpty()) {

            if (RemoteConfigManager.dataSource.value != null) {
                // The save job is created on the Dispatchers.IO context rather than the caller's.
                withContext(Dispatchers.IO) {
                    // withContext suspends fetch until this block returns.
                    CustomNclSaveJob(configNCL, null).invoke(this, null)
                }
            }
        }
    }

    companion object {

        /**
         * The log text uses filled() applied to whether dto has non-empty data, and a null dto
         * counts as no data.
         */
        fun describeNclDto(
            dto: IKSdkCustomNCLDto?
        ) = "configNCL=${(!dto?.data.isNullOrEmpty()).filled()}"
    }



}
