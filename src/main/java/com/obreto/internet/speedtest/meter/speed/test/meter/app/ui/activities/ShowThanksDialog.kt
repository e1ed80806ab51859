package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then shows the thanks dialog.
 */
internal suspend fun HomeActivity.showThanksDialog() {
    delay(500)
    homeScreenDialogHelper.thanksDialog()
}
