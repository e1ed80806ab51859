/*
 * Reads the "sdk_bkp_ad_latest" remote config value and parses it into a string-keyed map; any
 * Throwable during lookup or parsing returns null.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager

internal suspend fun readBackupAdConfig(): HashMap<String, Any>? {
    return try {
        val raw = RemoteConfigManager
            .getAllRemoteValues()
            .get("sdk_bkp_ad_latest")
            ?.getValue()

        SDKDataHolder.getObjectSdk(
            raw,
            HashMap::class.java
        ) as HashMap<String, Any>?
    } catch (e: Throwable) {
        null
    }
}
