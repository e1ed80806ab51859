/*
 * An AdLoadListener that ignores both load success and load failure.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class SilentAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
