/*
 * Reacts to events while the interstitial ad is shown: it hides the loading indicator once the ad
 * appears and ignores clicks.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import app.ads.callbacks2.AdClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterAdShowCallback(
    private val activity: IkmInterAdActivity,
    private val txtLoading: TextView
) : AdClickListener {

    override fun onAdClick() {

    }

    override fun onAdShowed() {
        activity.findViewById<View>(R.id.interAd_loadingAds)?.visibility = View.GONE
    }

    /**
     * A failed show puts " (X) " in the loading text and starts PlayGapInterLoader.load() on
     * Dispatchers.Default, off the main thread, in the activity's lifecycle scope.
     */
    override fun onAdShowFail(error: IKAdError) {
        txtLoading.text = " (X) "
        val showFailTask = PlayGapInterLoader(activity)
        activity.lifecycleScope.launch(Dispatchers.Default) {
            showFailTask.load()
        }
    }
}
