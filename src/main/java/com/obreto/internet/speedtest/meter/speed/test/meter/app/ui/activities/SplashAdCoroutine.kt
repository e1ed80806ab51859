/*
 * Asks SplashAdManager to show the splash ad for this activity, with SplashAdCallback handling the
 * result.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

class SplashAdCoroutine(private val activity: SpActivity) {
    suspend fun run(){
        activity.splashAd
        com.dortalor.sdk.ik_sdk.splash.SplashAdManager.showSplash(
            activity,
            SplashAdCallback(activity)
        )
    }

}
