/*
 * Relays the show result of one ad slot to a BaseDortalorFragment. A failed show calls
 * onNativeLoadFailed; with kind 0 it first logs the error message. A successful show calls
 * nativeLoadedInChild and then stores null under adId in DortalorConstants.hashMap, whatever kind
 * is. Clicks do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import app.ads.callbacks2.AdClickListener
import android.util.Log
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants

class AdListener2(
    @JvmField val fragment: BaseDortalorFragment,
    @JvmField val adId: String,
    @JvmField val kind: Int
) : AdClickListener {

    private fun ignoreClick() {
    }

    private fun ignoreOtherClick() {
    }

    override fun onAdClick() {
    }

    override fun onAdShowFail(error: IKAdError) {
        when (kind) {
            0 -> {
                Log.d("sssssssww", "onAdShowFail: " + error.message)
                fragment.onNativeLoadFailed()
            }
            else -> fragment.onNativeLoadFailed()
        }
    }

    override fun onAdShowed() {
        when (kind) {
            0 -> {
                fragment.nativeLoadedInChild()
                DortalorConstants.hashMap.put(adId, null)
            }
            else -> {
                fragment.nativeLoadedInChild()
                DortalorConstants.hashMap.put(adId, null)
            }
        }
    }
}
