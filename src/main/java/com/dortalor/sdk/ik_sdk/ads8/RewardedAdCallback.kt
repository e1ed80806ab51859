/*
 * Show callback for MAX rewarded ads that reports show failures to the set listener or, if none is
 * set, to the loader's fallback.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.MaxError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.BaseShowCallback

class RewardedAdCallback(
    val loader: AdLoader2,
) : BaseShowCallback() {

    fun reportShowFailure(adNetwork: String, maxError: MaxError) {
        val listener = listener ?: loader.fallbackListener
        listener?.onAdFailed(
            adNetwork = loader.adNetwork,
            error = (maxError as? IKAdError) ?: IKAdError(
                IKSdkErrorCode.SHOWING_FAIL.code,
                "${loader.adNetwork} ${IKSdkErrorCode.SHOWING_FAIL.message}"
            )
        )
    }
}
