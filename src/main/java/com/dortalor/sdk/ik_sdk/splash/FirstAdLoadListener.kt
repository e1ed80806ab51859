/*
 * An AdLoadListener whose load-failure and load-success callbacks both do nothing when called.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class FirstAdLoadListener : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {}
    override fun onAdLoaded() {}
}
