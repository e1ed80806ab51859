/*
 * Shows the thanks layout, then after two seconds, or at once on back, calls finishAffinity, which
 * finishes this activity and every one below it in the task with the same affinity. The base
 * class's banner, native and open-ad hooks are overridden to do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityThanksBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shown after the exit interstitial: thanks the user, then closes the app. */
@AndroidEntryPoint
class ThanksActivity : ThanksInjectionBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityThanksBinding.inflate(layoutInflater).root)
        getBaseHandler().postDelayed({ finishActivity(this) }, 2000L)
    }

    override fun handleBackPress() {
        finishActivity(this)
    }

    override fun requestBannerAd() {}
    override fun requestNativeAd() {}
    override fun openAdDisplayed() {}
    override fun openAdHide() {}

    companion object {
        @JvmStatic
        fun finishActivity(activity: ThanksActivity?) {
            // A null activity is skipped.
            activity?.finishAffinity()
        }
    }
}
