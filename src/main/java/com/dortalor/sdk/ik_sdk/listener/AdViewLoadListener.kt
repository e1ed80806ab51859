/*
 * Callback pair for a banner load: success returns the AdView, failure an IKAdError.
 */
package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.android.gms.ads.AdView

/** One banner AdView's load result. */
interface AdViewLoadListener {
    fun onAdLoaded(adView: AdView)
    fun onAdFailed(error: IKAdError)
}
