/*
 * Load listener whose loaded and failed callbacks both return without acting, so load results are
 * dropped.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class SilentAdListener : com.dortalor.sdk.ik_sdk.listener.AdLoadListener {
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) = Unit
}
