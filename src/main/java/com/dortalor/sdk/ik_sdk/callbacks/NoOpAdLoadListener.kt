/*
 * Implements AdLoadListener with empty callbacks, so both load success and load failure are
 * ignored.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class NoOpAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
    }
}
