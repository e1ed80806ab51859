/*
 * Empty AdLoadListener whose two callbacks do nothing, for loads whose outcome is ignored.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.x.AdLoadListener

class NoOpAdLoadCallback : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
