/*
 * Tries a backup inline banner after a failure. It fetches a backup adapter and ad unit from
 * AdComponents, picks the loader for the adapter's network, and starts the load in
 * AdComponents.scope with a BackupAdLoader. Any missing step ends with onAdLoadFail carrying the
 * original error, an empty script name and network "unknown".
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

suspend fun loadAndShowBackupAd(
    listener: AdEventListener3?,
    error: IKAdError,
    scriptName: String
) {
    // get adapter backup
    val adapterBackup = AdComponents.fetchAdapter()

    // A null adapter and one with enable set to false are both treated as having no backup.
    if (adapterBackup?.enable == false || adapterBackup == null) {
        AdLogger.log("BannerInlineController_") { "loadAndShowBackupAd_ onAdShowFail" }
        listener?.onAdLoadFail(error, "", "unknown")
        return
    }

    // get ad unit backup
    val adUnitBackup = AdComponents.fetchAdUnit(adapterBackup)
    if (adUnitBackup == null) {
        listener?.onAdLoadFail(error, "", "unknown")
        AdLogger.log("BannerInlineController_") { "loadAndShowBackupAd_ onAdShowFail_ other ad invalid" }
        return
    }

    // Only AD_MAX, AD_MOB, AD_MANAGER and AD_FAIR_BID have a backup loader; any other network
    // value yields null and fails below.
    val provider = when (adapterBackup.adNetwork) {
        AdNetwork.AD_MAX.value -> AdComponents.adMaxInlineController
        AdNetwork.AD_MOB.value -> AdComponents.inlineBannerSizeProvider
        AdNetwork.AD_MANAGER.value -> AdComponents.inlineBannerLoader
        AdNetwork.AD_FAIR_BID.value -> AdComponents.adFairBidInlineController
        else -> null
    }

    if (provider == null) {
        AdLogger.log("BannerInlineController_") { "loadAndShowBackupAd_ onAdShowFail_ network invalid" }
        listener?.onAdLoadFail(error, "", "unknown")
        return
    }

    // call load backup ad
    AdLogger.log("BannerInlineController_") { "loadAndShowBackupAd_ loadSingleAdTimeout" }
    provider.loadAd(
        AdComponents.scope,
        scriptName,
        adUnitBackup,
        BackupAdLoader(listener, provider, scriptName)
    )
}
