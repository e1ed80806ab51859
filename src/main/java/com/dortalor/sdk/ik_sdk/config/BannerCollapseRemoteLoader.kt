/*
 * Does the same banner collapse save as the JSON loader, but reads "sdk_data_bn_cl" from
 * RemoteConfigManager.remoteConfig instead of a passed object, and logs nothing.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.sdk.ik_sdk.db.SaveBannerCollapse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerCollapseRemoteLoader {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {
        val bannerCl = SDKDataHolder.getObjectSdk(
            RemoteConfigManager.remoteConfig.value?.getString(
                "sdk_data_bn_cl"
            ),
            IKSdkBannerCollapseDto::class.java
        )
        // Saving needs both a parsed object and a value in dataSource; otherwise the call still
        // succeeds without writing anything.
        if (bannerCl != null) {
            val adRepository = RemoteConfigManager.dataSource.value
            if (adRepository != null) {
                withContext(Dispatchers.IO) {
                    SaveBannerCollapse(bannerCl, null).invoke(this, null)
                }
            }
        }
    }
}
