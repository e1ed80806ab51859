/*
 * Starts the close countdown on an interstitial H5 view: it reports a zero countdown, sets the
 * time label, then creates, stores and starts a CloseCountdownTimer bound to the view's label and
 * image.
 */
package com.dortalor.sdk.ik_sdk.show

import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.widgets.IkmInterAdH5View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun IkmInterAdH5View.startInterAdCountdown() = coroutineScope {
    adEventCallback?.onCountdown(0)
    val apcTimeAdText = findViewById<TextView?>(R.id.interAd_timeAdText)
    val apcTimeAdImage = findViewById<ImageView?>(R.id.interAd_timeAdImage)
    val job = launch {
        delay(0)
    }
    apcTimeAdText?.text = ((3000L / 1000) - 1L).toString()

    countdownTimer = CloseCountdownTimer(apcTimeAdText, this@startInterAdCountdown, apcTimeAdImage)
    countdownTimer?.start()

    // Returns once the zero-delay job finishes; the started timer is not awaited here.
    job.join()
}
