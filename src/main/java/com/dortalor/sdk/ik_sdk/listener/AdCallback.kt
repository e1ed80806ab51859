package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Result of one ad unit's load by a network loader. */
interface AdCallback {
    /**
     * adNetwork names the network that served the ad; AdCacheManager copies it onto the ad.
     */
    fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd)
    fun onAdFailedToLoad(adNetwork: String, error: IKAdError)
}
