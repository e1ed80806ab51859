/*
 * Reads the remote config's sdk_data_banner value, parses it into an IKSdkBannerDto and, when a
 * data source is set, replaces the stored banner config with it on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.db.ReplaceBannerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerRemoteLoader {

    /**
     * Unlike the JSON loaders, this reads from remote config, so there is no key exception, just a
     * possible null string.
     */
    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {
        val json = RemoteConfigManager.remoteConfig.value?.getString(
            "sdk_data_banner"
        )

        // A null parse result ends in success with no write; any exception here or in the replace
        // comes back as a failed Result from runCatching.
        val bannerDto = SDKDataHolder.getObjectSdk(json, IKSdkBannerDto::class.java)
        if (bannerDto != null) {
            // The replace runs only when a data source is present; otherwise the result is success
            // with no write.
            if (RemoteConfigManager.dataSource.value != null) {
                withContext(Dispatchers.IO) {
                    ReplaceBannerAction(bannerDto, null).invoke(this, null)
                }
            }
        }
    }
}
