/*
 * No-op AdLoadListener whose load success and failure callbacks both ignore their input.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.x.AdLoadListener

internal class EmptyAdLoadListener2 : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
