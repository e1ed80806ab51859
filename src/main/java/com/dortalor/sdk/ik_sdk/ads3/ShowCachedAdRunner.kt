/*
 * Shows one cached Ad Manager ad for a session. It asks getReadyAd(8) for a ready ad and passes it
 * to showAdWithAdObject only when one exists and its loaded ad is an AdManagerAdView. Otherwise
 * the listener gets NOT_VALID_ADS_TO_SHOW with the session label.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class ShowCachedAdRunner(
    private val owner: AdNetworkSession,
    private val scriptName: String,
    private val showAdListener: AdEventListener3,
) {
    suspend fun showCachedAd() {
        val event = owner.getReadyAd(8)
        val view = event?.loadedAd as AdManagerAdView?
        if (event != null && view != null) {
            owner.logMessage("showAd cache1")
            // The screen argument is passed empty, and scriptName carries the caller's name.
            owner.showAdWithAdObject(event, scriptName, "", showAdListener)
        } else {
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", owner.label
            )
        }
    }
}
