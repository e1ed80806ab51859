/*
 * AdLoadListener whose onAdLoaded and onAdLoadFail both do nothing, so results are discarded.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.x.AdLoadListener

class NoOpAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
