package com.dortalor.sdk.ik_sdk.show

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmInterAdH5View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

/**
 * [AdClickListener] for an H5 interstitial ad.
 *
 * When the ad fails to show, hides the loading text and shows the fallback image.
 * When the ad shows, hides the loading overlay.
 */
internal class H5InterAdListener(
    private val adView: IkmInterAdH5View,
    private val loadingView: TextView?,
    private val fallbackView: ImageView?
) : AdClickListener {

    /**
     * Guarded by runCatching, so an exception while changing visibility is dropped instead of
     * reaching the ad SDK.
     */
    override fun onAdShowFail(adError: IKAdError) {
        runCatching {
            loadingView?.isVisible = false
            fallbackView?.isVisible = true
        }
    }

    override fun onAdShowed() {
        // Looks up the loading overlay inside the ad view by id; if it is absent, nothing is
        // hidden.
        adView.findViewById<View>(R.id.interAd_loadingAds)?.isVisible = false
    }

    override fun onAdClick() {}
}
