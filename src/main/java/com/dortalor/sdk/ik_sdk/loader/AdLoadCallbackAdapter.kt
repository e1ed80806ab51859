/*
 * Adapts the network-level AdCallback to the simpler AdLoadListener: a loaded ad is reported as
 * bare success without the ad or network name, and a failure passes only its error on.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdCallback

/** [AdCallback] that forwards load results to an [AdLoadListener]. */
class AdLoadCallbackAdapter(
    private val callback: AdLoadListener,
) : AdCallback {
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        callback.onAdLoaded()
    }

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        callback.onAdLoadFail(error)
    }
}
