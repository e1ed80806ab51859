package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.WebViewListener

/**
 * The splash's step callback: when the WebView check passes, the update check starts (it then
 * fetches the config, which calls back here as a SplashConfigCallback).
 */
class ConfigReadyCallback(activity: SpActivity) : SplashConfigCallback(activity), WebViewListener {
    override fun startSplash() {
        activity.checkUpdate()
    }
}
