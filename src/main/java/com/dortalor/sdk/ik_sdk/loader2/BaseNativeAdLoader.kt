/*
 * Base for native ad loaders; it sets the ad type to "native" and decides a show by the type of
 * the cached object.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A network's native loader (AdMob, Ad Manager): its cache holds native ad objects that the widget
 * draws; only a cached one is shown.
 */
abstract class BaseNativeAdLoader(adNetwork: AdNetwork) : AdNetworkLoader(adNetwork) {
    override fun getAdType(): String = "native"

    override fun showAdWithAdObject(adReady: IKSdkBaseLoadedAd, screen: String, scriptName: String, showAdListener: AdEventListener3) {
        // Only a NativeAd object counts as shown, and the listener is just told so; any other
        // object, null included, gets NOT_VALID_ADS_TO_SHOW.
        if (adReady.loadedAd is NativeAd) showAdListener.onAdShown(scriptName, adNetwork.value)
        else showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetwork.value)
    }
}
