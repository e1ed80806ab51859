package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Load-and-show events of one placement, each with the script (screen) name and the network that served it. */
interface AdEventListener3 {
    /**
     * Loaded, load failure and show failure must be implemented. Shown, clicked, impression and
     * closed default to empty.
     */
    fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String)
    fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String)
    fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String)
    fun onAdShown(scriptName: String, adNetworkName: String) {}
    fun onAdClicked(scriptName: String, adNetworkName: String) {}
    fun onAdImpression(scriptName: String, adNetworkName: String) {}
    fun onAdClosed(scriptName: String, adNetworkName: String) {}
}
