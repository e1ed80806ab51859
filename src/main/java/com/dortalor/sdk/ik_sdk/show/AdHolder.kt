/*
 * Wraps an ad object with a payload. If the object is a loaded SDK ad, construction marks it for
 * display in an ad view.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

abstract class AdHolder(
    val adObject: Any?,
    private val payload: Any?,
    adFormat: String
) {
    fun extractPayload(holder: Any?): Any? {
        // Returns this instance's payload, not the argument's, for any AdHolder argument.
        return if (holder is AdHolder) payload else null
    }

    init {
        if (adObject is IKSdkBaseLoadedAd) {
            val baseAd: IKSdkBaseLoadedAd = adObject
            baseAd.isDisplayAdView = true
        }
    }
}
