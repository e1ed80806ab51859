/*
 * Parses interstitial settings from a supplied JSON object instead of the live remote config. It
 * logs whether parsing gave a DTO under the getDefaultXml tag, then saves the DTO on the IO
 * dispatcher when a data source exists.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.db.SaveInterstitialJob
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun describeInter(dto: IKSdkInterDto?): String = "sdkInter=${SessionUtils.filledLabel(dto != null)}"

suspend fun loadInter(json: JSONObject?): Result<Unit> = runCatching {
    // org.json getString throws when the key is missing, so the Result fails and nothing is logged
    // or saved; a null json gives a null raw string.
    val raw = json?.getString("sdk_data_inter")
    val dto = SDKDataHolder.getObjectSdk(
        raw,
        IKSdkInterDto::class.java,
    )
    RemoteConfigManager.logRemoteData("getDefaultXml") { describeInter(dto) }
    if (dto != null && RemoteConfigManager.dataSource.value != null) {
        withContext(Dispatchers.IO) { SaveInterstitialJob(dto, null).invoke(this, null) }
    }
}
