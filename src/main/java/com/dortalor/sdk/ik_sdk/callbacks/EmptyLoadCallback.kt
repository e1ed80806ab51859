/*
 * Load listener that ignores both load success and load failure, for callers that need no result.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class EmptyLoadCallback : AdLoadListener {
    override fun onAdLoaded() { /* nothing */
    }

    override fun onAdLoadFail(error: IKAdError) { /* nothing */
    }
}
