/*
 * Hides the splash activity's ad view and then calls the activity's launchMain, in that order,
 * each time run is called.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone

class AdsGoneLaunchCoroutine(val activity: SpActivity) {
    fun run(){
        val adsView: com.dortalor.android.sdk.widgets.IkmWidgetAdView = activity.binding.adsView
        adsView.makeGone()

        activity.launchMain()
    }




}
