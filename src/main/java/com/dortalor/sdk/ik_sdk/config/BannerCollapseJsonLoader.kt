/*
 * Parses the banner collapse config held under "sdk_data_bn_cl" in a supplied JSON object, logs
 * whether it parsed, and stores it with SaveBannerCollapse on the IO dispatcher. invoke is a
 * CoroutineScope extension member, so it runs with both the loader and a scope as receivers.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.sdk.ik_sdk.db.SaveBannerCollapse
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class BannerCollapseJsonLoader(
    private val json: JSONObject?,
) {

    /**
     * JSONObject.getString throws when the key is absent, and runCatching turns that, like any
     * other exception, into a failed Result instead of letting it propagate.
     */
    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {

        val bannerCl = SDKDataHolder.getObjectSdk(
            json?.getString("sdk_data_bn_cl"),
            IKSdkBannerCollapseDto::class.java
        )
        RemoteConfigManager.logRemoteData("getDefaultXml") { describe(bannerCl) }

        if (bannerCl != null) {
            val adRepository = RemoteConfigManager.dataSource.value
            if (adRepository != null) {
                withContext(Dispatchers.IO) {
                    SaveBannerCollapse(bannerCl, null).invoke(this, null)
                }
            }
        }
    }

    companion object {
        fun describe(dto: IKSdkBannerCollapseDto?) =
            "sdkBannerCl=${SessionUtils.filledLabel(dto != null)}"
    }
}
