/*
 * Load listener whose failed and loaded callbacks both have empty bodies, so load outcomes are
 * ignored.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class NoOpAdListener : com.dortalor.sdk.ik_sdk.listener.AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {}
    override fun onAdLoaded() {}
}
