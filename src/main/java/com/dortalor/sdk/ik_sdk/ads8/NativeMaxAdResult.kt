/*
 * Pairs a MAX native ad loader with the ad it loaded, handed from load success to createLoadedAd.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

internal data class NativeMaxAdResult(
    val loader: MaxNativeAdLoader,
    val adData: MaxAd
) {
    override fun toString(): String = "IkObjectNativeMax(loader=$loader, adData=$adData)"
}
