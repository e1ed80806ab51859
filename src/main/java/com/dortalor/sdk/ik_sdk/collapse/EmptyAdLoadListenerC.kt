/*
 * Implements AdLoadListener with empty bodies, so neither load outcome has any effect.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class EmptyAdLoadListenerC : AdLoadListener {
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {}
}
