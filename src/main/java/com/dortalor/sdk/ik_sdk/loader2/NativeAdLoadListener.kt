/*
 * Records a native load outcome in loadingState and logs it under the IKNativeController_ tag. On
 * failure it also notifies nativeListener, replacing the incoming error with NO_AD_FROM_SERVER, so
 * the original message reaches only the log. On success nativeListener is not called.
 */
package com.dortalor.sdk.ik_sdk.loader2

import bf.q_2
import bf.r_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.ScreenAdListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class NativeAdLoadListener(
    private val loadingState: q_2,
    private val nativeListener: ScreenAdListener,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        (loadingState as r_2).Q(false)
        nativeListener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdLogger.log("IKNativeController_") { "loadDisplayAd onAdLoadFail ${error.message}" }
    }

    override fun onAdLoaded() {
        (loadingState as r_2).Q(true)
        AdLogger.log("IKNativeController_") { "loadDisplayAd loadDisplayAdView onAdLoaded" }
    }
}
