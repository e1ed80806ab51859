package com.dortalor.sdk.ik_sdk.ads8

import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import com.dortalor.sdk.ik_sdk.prefs.readStringPref

/**
 * Reads the stored mediation config and parses it into the MAX config list.
 */
internal suspend fun ApsLoaderKtx.fetchMediationConfig(): Result<Unit> = runCatching {
    // Any read or parse failure is caught into a failed Result and leaves configs unchanged.
    configs = SDKDataHolder.getObjectSdk(
        readStringPref("aws_mediation_config"),
        object : TypeToken<List<IKMAXConfig>>() {}.type
    )
}
