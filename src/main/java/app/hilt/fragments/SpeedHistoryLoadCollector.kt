/*
 * Handles each loaded batch of speed history: stores it in JavaConstants.tempHistoryList, requests
 * a native ad when rows exist or hides and clears the ad view when empty, then fills the ad and
 * reapplies the saved filter.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SpeedHistoryBinding

fun SpeedHistoryFrag.onSpeedHistoryLoaded(binding: SpeedHistoryBinding, it: List<SpeedTestTable>) {
    // The list must really be an ArrayList, else this cast throws ClassCastException.
    JavaConstants.tempHistoryList = it as ArrayList<SpeedTestTable>
    if (it.isNotEmpty()) {
        requestNativeAd()
    } else {
        binding.adsView.makeGone()
        this.makeAdViewNull()
    }
    this@onSpeedHistoryLoaded.populateAD()
    // The list shown keeps the filter the user chose.
    onFilterHistory(KtConstants.startFilterPos)
}
