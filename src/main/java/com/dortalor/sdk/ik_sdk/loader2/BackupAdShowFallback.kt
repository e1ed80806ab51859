/*
 * Tries to show a backup ad after a failed show. It reads the backup adapter from
 * IKNativeFullScreenController, requires it to be enabled, resolves its ad unit and picks the
 * loader for its network. If any step yields nothing, the original adError goes to the callback
 * with an empty string and "unknown", and the function returns. Otherwise loadAndShow runs in the
 * controller's scope with a BackupAdCallback wrapping the callback, loader and placement.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal suspend fun backupAdShowFallback(
    callback: AdEventListener3?,
    adError: IKAdError,
    placement: String,
) {
    val backupOpt = IKNativeFullScreenController.fetchBackupAdapter()

    // A missing config and a disabled one are handled the same way.
    if (backupOpt == null || !backupOpt.enable) {
        AdLogger.log("IKNativeFullScreenController_") { logShowFailMessage() }
        callback?.onAdShowFail(adError, "", "unknown")
        return
    }

    val unitObj = IKNativeFullScreenController.getAdUnit(backupOpt)

    if (unitObj == null) {
        callback?.onAdShowFail(adError, "", "unknown")
        AdLogger.log("IKNativeFullScreenController_") { logShowFailOtherAdInvalid() }
        return
    }

    // Networks other than AdMob, Ad Manager and MAX map to null and fail below.
    val service = when (backupOpt.adNetwork) {
        AdNetwork.AD_MOB.value -> IKNativeFullScreenController.admobAdLoader.value
        AdNetwork.AD_MANAGER.value -> IKNativeFullScreenController.adManagerLoader.value
        AdNetwork.AD_MAX.value -> IKNativeFullScreenController.maxAdLoader.value
        else -> null
    }

    if (service == null) {
        AdLogger.log("IKNativeFullScreenController_") { logShowFailNetworkInvalid() }
        callback?.onAdShowFail(adError, "", "unknown")
        return
    }

    AdLogger.log("IKNativeFullScreenController_") { logLoadSingleAdTimeout() }
    service.loadAndShow(
        IKNativeFullScreenController.scope,
        placement,
        unitObj,
        BackupAdCallback(callback, service, placement)
    )
}

private fun logShowFailMessage()        = "loadAndShowBackupAd_ onAdShowFail"
private fun logShowFailOtherAdInvalid() = "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
private fun logShowFailNetworkInvalid() = "loadAndShowBackupAd_ onAdShowFail_ network invalid"
private fun logLoadSingleAdTimeout()    = "loadAndShowBackupAd_ loadSingleAdTimeout"
