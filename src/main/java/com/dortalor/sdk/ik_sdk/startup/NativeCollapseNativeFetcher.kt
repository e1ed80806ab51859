/*
 * Chooses the collapsible native config. A stored backup entry with a non-blank single ad unit id
 * is used as is. Otherwise a default decoded from the "banner_collapse_native" entry of
 * AdConfig.encryptedAdConfigs is used, and it is cached in AdConfigCache.appOpenConfig after the
 * first successful decode.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.db.AdDataRepository

internal suspend fun fetchNativeCollapseNative(): IKAdapterDto? {
    val config = AdDataRepository.loadBackupAd()
    var nativeCollapseNative: IKAdapterDto? = config?.nativeCollapseNative

    // Without a usable ad unit id in the backup, fall back to the cached default config
    if (nativeCollapseNative?.single?.adUnitId.isNullOrBlank()) {

        if (AdConfigCache.appOpenConfig == null) {
            AdConfigCache.appOpenConfig = runCatching {
                SDKDataHolder.getObjectSdk(
                    AdConfig.encryptedAdConfigs["banner_collapse_native"],
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }

        // When decoding fails, the function returns null even if the backup held an entry with a
        // blank id.
        nativeCollapseNative = AdConfigCache.appOpenConfig
    }

    return nativeCollapseNative
}
