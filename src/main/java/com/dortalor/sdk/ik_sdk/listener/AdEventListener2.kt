/*
 * Tracking callbacks for one full-screen ad, each given the network, screen and script names.
 * Every method has an empty default, so implementers override only the events they track.
 */
package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Events of a full-screen ad being shown, for tracking: network, screen, script and the ad's uuid. */
interface AdEventListener2 {
    fun onAdReady(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, latency: Int, adUUID: String) {}
    /**
     * The only event without the ad's uuid; it carries the error instead.
     */
    fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {}
    fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
}
