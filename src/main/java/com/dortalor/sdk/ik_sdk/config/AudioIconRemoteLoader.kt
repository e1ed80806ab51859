package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.sdk.ik_sdk.db.ReplaceAudioIconsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the audio-icon settings from remote config and parses them. When they parse and a data
 * source is set, it replaces the stored icons on the IO dispatcher. invoke is an extension on
 * CoroutineScope, so it is called from inside a coroutine scope.
 */
internal class AudioIconRemoteLoader {

    /**
     * A missing remote config passes null to getObjectSdk, and the null-handling there decides
     * what happens.
     */
    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {
        val json = RemoteConfigManager.remoteConfig.value?.getString(
            "sdk_data_adi"
        )

        // An exception from parsing or from the save is caught by runCatching and returned as a
        // failure. When parsing yields null, nothing at all is done.
        val bannerDto = SDKDataHolder.getObjectSdk(json, IKSdkAudioIconDto::class.java)
        if (bannerDto != null) {
            // Only the presence of the data source is checked; the save itself goes through
            // ReplaceAudioIconsAction on IO.
            if (RemoteConfigManager.dataSource.value != null) {
                withContext(Dispatchers.IO) {
                    ReplaceAudioIconsAction(bannerDto, null).invoke(this, null)
                }
            }
        }
    }
}
