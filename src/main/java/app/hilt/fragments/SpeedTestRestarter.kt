/*
 * Restarts a speed test on the fragment's found server index, first waiting three seconds when the
 * meter style is 1.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.restartSpeedTest(fragment: TestFragment) {
    if (fragment.myPref.meterStyle == 1) delay(3000)
    val serverIndex = fragment.findServerIndex
    fragment.configureSpeedTest(serverIndex)
}
