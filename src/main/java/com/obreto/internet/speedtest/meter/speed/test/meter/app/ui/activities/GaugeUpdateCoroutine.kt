/*
 * After a 50 ms delay, shows the results view, prepares the gauge for history display, and then
 * passes it the given speed together with the table's download value, in that order.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import listeners.SpeedTestListener
import kotlinx.coroutines.delay

class GaugeUpdateCoroutine(
    private val activity: HistoryDetailActivity,
    private val presenter: SpeedTestListener,
    private val speed: Float,
    private val table: SpeedTestTable
) {
    suspend fun run(){
        delay(50L)
        activity.binding.resultsView.makeVisible()
        presenter.prepareGaugeHistory()
        presenter.updateDownload(speed, table.download)
    }


}
