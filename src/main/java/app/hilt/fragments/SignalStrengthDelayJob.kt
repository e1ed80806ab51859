/*
 * Posts the fragment's runnable, waits delayMillis, then on the main thread calls back true only
 * if the fragment is started and its activity is neither destroyed nor finishing.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SignalStrengthFragment.runSignalStrengthDelay(delayMillis: Long, callback: (Boolean) -> Unit) {
    baseHandler.post(runnable!!)
    delay(delayMillis)
    withContext(Dispatchers.Main) {
        if (isStarted && !mContext.isDestroyed && !mContext.isFinishing) callback(true)
    }
}
