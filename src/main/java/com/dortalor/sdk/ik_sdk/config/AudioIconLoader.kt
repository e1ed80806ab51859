/*
 * Reads the audio-icon JSON string from the given config, turns it into an IKSdkAudioIconDto
 * through SDKDataHolder, and replaces the stored audio icons with it on the IO dispatcher. Any
 * thrown exception, including one from a missing key, becomes a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.db.ReplaceAudioIconsAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun RemoteConfigManager.loadAudioIcon(config: JSONObject?): Result<Unit> = runCatching {
    val audioAds = SDKDataHolder.getObjectSdk(
        config?.getString("sdk_data_adi"),
        IKSdkAudioIconDto::class.java
    )
    if (audioAds != null) {
        val ds = dataSource.value
        if (ds != null) {
            withContext(Dispatchers.IO) {
                ReplaceAudioIconsAction(audioAds, null).invoke(this, null)
            }
        }
    }
}
