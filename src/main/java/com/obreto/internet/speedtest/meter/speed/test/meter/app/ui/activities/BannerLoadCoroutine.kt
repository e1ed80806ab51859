/*
 * Requests a banner into the splash activity's ad view, passing the same placement string as both
 * keys to loadDortalorBannerAd.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

class BannerLoadCoroutine(val activity: SpActivity) {
        fun run(){

            val adsView: com.dortalor.android.sdk.widgets.IkmWidgetAdView = activity.binding.adsView



            activity.loadDortalorBannerAd("bn_s_adw", "bn_s_adw", adsView)
        }




}
