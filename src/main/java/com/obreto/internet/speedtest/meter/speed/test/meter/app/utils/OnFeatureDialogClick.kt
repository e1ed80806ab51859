/*
 * Closed set of click outcomes a feature dialog can report, each a singleton object.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

sealed class OnFeatureDialogClick {
    data object StartBtn : OnFeatureDialogClick()
    data object StartIn : OnFeatureDialogClick()
    data object RemoveAds : OnFeatureDialogClick()
    data object later : OnFeatureDialogClick()
}
