package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.DispatchingCallback
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment

/**
 * The callback UiUpdateTask (action 6) hands to insertForSpeedTest: it gets the saved row's id.
 * Kind 1 opens that result in HistoryDetailActivity through DispatchingCallback's result branch.
 */
class SpeedTestRunnable(private val fragment: TestFragment, private val kind: Int) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // Any other kind ignores the id.
        if (kind == 1) DispatchingCallback(3, fragment, id).invoke(null)
    }
}
