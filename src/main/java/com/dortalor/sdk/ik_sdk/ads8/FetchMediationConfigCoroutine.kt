package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.IKMAXConfig
import com.dortalor.sdk.ik_sdk.prefs.readStringPref

/**
 * Reads the stored mediation config and parses it into the MAX config list.
 */
internal suspend fun ApsLoaderKtx.fetchMediationConfig(): Result<Unit> = runCatching {
    // Any read or parse failure is caught into a failed Result and leaves configs unchanged.
    @Suppress("UNCHECKED_CAST")
    configs = SDKDataHolder.getObjectSdk(readStringPref("aws_mediation_config"), List::class.java) as List<IKMAXConfig>?
}
