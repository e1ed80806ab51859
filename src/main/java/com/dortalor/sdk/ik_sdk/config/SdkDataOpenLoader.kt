/*
 * Syncs the default open-ad entries from sdk_data_o_lc in remote config into local storage, then
 * records when this happened. Blank data does nothing, the literal "empty" deletes the stored
 * defaults, and anything else is parsed as a JSON list and inserted. Any error in this first stage
 * ends the call silently. The timestamp is written only when the insert path is reached.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.db.insertOpenDefaultCoroutine
import com.dortalor.sdk.ik_sdk.db.DeleteDefaultOpenAction
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteConfigManager.loadSdkDataOpen() {
    try {
        val sdkDataOpenStr = this.remoteConfig.value
            ?.getString("sdk_data_o_lc") ?: ""

        if (sdkDataOpenStr.isBlank()) {
            return
        }
        val trimmed = sdkDataOpenStr.trim()

        // "empty" clears the stored open defaults; the call time is not recorded then.
        if (trimmed.toString() == "empty") {
            val ds = dataSource.value
            if (ds != null) {
                withContext(Dispatchers.IO) {
                    DeleteDefaultOpenAction(null).invoke(this, null)
                }
            }
            return
        }

        var dataSdkOpen: ArrayList<IKSdkDataOpLocalDto> = arrayListOf()
        // A malformed list leaves dataSdkOpen empty, and the check below turns that into an early
        // return.
        runCatching {
            val parsed = SDKDataHolder.getObjectSdk(
                trimmed.toString(),
                object : TypeToken<ArrayList<IKSdkDataOpLocalDto>>() {}.type
            ) as ArrayList<IKSdkDataOpLocalDto>?
            dataSdkOpen = parsed ?: arrayListOf()
        }

        if (dataSdkOpen.isEmpty()) {
            return
        }
        val ds = dataSource.value
        if (ds != null) {
            withContext(Dispatchers.IO) {
                insertOpenDefaultCoroutine(dataSdkOpen)
            }
        }
    } catch (e: Throwable) {
        return
    }

    // This point is reached only after a non-empty list was parsed, so time_call_open_default
    // marks the last time parsed open defaults were handled.
    try {
        val currentTime = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            DataRepository.setLongProperty("time_call_open_default", currentTime)
        }
    } catch (e: Throwable) {
        // failures here are ignored
    }
}
