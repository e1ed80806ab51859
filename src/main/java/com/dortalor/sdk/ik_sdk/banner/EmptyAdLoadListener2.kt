/*
 * Does nothing on either load outcome, for callers that need an AdLoadListener but no result.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class EmptyAdLoadListener2 : AdLoadListener {
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {}
}
