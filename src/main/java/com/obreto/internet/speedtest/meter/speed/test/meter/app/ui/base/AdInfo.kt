/*
 * Relays the show result of one ad slot to a BaseActivity4. A failed show calls
 * nativeOrBannerFailed. A successful show calls nativeOrBannerLoaded and then stores null under
 * adId in DortalorConstants.hashMap. Every kind value leads to the same calls, the error passed in
 * is not read, and clicks do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants

class AdInfo(
    @JvmField val activity: BaseActivity4,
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
            0 -> activity.nativeOrBannerFailed()
            else -> activity.nativeOrBannerFailed()
        }
    }

    override fun onAdShowed() {
        when (kind) {
            0 -> {
                activity.nativeOrBannerLoaded()
                DortalorConstants.hashMap.put(adId, null)
            }
            else -> {
                activity.nativeOrBannerLoaded()
                DortalorConstants.hashMap.put(adId, null)
            }
        }
    }
}
