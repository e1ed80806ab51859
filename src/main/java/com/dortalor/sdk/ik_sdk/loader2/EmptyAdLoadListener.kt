/*
 * A no-op AdLoadListener for callers that must pass a listener but ignore load results, such as
 * the preload after a show.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class EmptyAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
