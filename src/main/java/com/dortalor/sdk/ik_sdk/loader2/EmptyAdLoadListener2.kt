/*
 * Load listener whose success and failure callbacks both do nothing, so load results are
 * discarded.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class EmptyAdLoadListener2 : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {

    }

    override fun onAdLoaded() {

    }
}
