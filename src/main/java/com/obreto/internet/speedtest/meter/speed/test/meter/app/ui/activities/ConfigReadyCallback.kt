package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.WebViewListener

/**
 * The splash's step callback: when the WebView check passes, the update check starts (it then
 * fetches the config, which calls back here as a SplashConfigCallback). It also listens to the
 * splash banner, whose events change nothing in the flow.
 */
class ConfigReadyCallback(activity: SpActivity) : SplashConfigCallback(activity), WebViewListener, AdClickListener {
    /**
     * The WebView check passed. The next step is the update check, which later leads to the config
     * fetch.
     */
    override fun startSplash() {
        activity.checkUpdate()
    }

    /**
     * Banner events are ignored, and the splash flow goes on either way.
     */
    override fun onAdClick() {}

    override fun onAdShowFail(iKAdError: IKAdError) {}

    override fun onAdShowed() {}
}
