/*
 * Implements an ad load-failure listener that ignores every failure.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadFailCallback(private val kind: Int) : AdLoadFailListener {

    override fun onAdLoadFail(error: IKAdError) {
        // Load failures are ignored.
    }
}
