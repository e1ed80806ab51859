/*
 * Updates the open-ad screen's views from ad show callbacks. A failed show lifts backBlocked and
 * reveals the optional placeholder. A successful show hides the openAd_loadingAds view if the
 * layout has one, and clicks are ignored.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.view.View
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads.callbacks2.AdClickListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

class OpenAdViewListener(
    val activity: IkmOpenAdActivity, val placeholderView: View?
) : AdClickListener {
    override fun onAdShowFail(error: IKAdError) {
        activity.backBlocked = false
        placeholderView?.visibility = View.VISIBLE
    }

    override fun onAdShowed() {
        activity.findViewById<View>(R.id.openAd_loadingAds)?.visibility = View.GONE
    }

    override fun onAdClick() {
    }
}
