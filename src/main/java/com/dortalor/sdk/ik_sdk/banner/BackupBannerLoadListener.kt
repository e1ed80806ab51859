/*
 * Handles the result of loading a backup banner. On success, BannerController shows an ad with the
 * held loader, screen and listener. On failure, another load-and-show starts on backupAdLoader
 * with the PLAYGAP network.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class BackupBannerLoadListener(
    private val screen: String,
    private val listener: AdEventListener3,
    private val controller: AdNetworkLoader
) : AdLoadListener {
    override fun onAdLoaded() {
        AdLogger.log("BannerController") { "loadAndShowBackupAd_ onAdLoaded" }
        BannerController.showAd(controller, screen, listener)
    }

    /**
     * The error is only logged, and the listener is handed to the next attempt instead of being
     * told.
     */
    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("BannerController") { "loadAndShowBackupAd_ onAdLoadFail_ $error" }
        BannerController.loadAndShowAd(
            BannerController.backupAdLoader,
            screen,
            AdNetwork.PLAYGAP,
            listener
        )
    }
}
