/*
 * Another no-op AdLoadListener: load success and load failure are both received and dropped with
 * no effect.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class EmptyLoadListener : AdLoadListener {
    override fun onAdLoaded() { /* không làm gì */
    }

    override fun onAdLoadFail(error: IKAdError) { /* không làm gì */
    }
}
