/*
 * Collects connectivity updates for the fragment's context: when online it shows lytNetwork and
 * sets tvNetwork to the second value of networkProvider(), and when offline it hides lytNetwork.
 * collectLatest drops unfinished work on an older value once a newer one arrives.
 */
package app.launcher.ui

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import kotlinx.coroutines.flow.collectLatest

suspend fun NetworkObserverJob(fragment: LauncherHomeFragmentNew){
    KtUtils.observeInternet(fragment.mContext).collectLatest {
        if (it) {
            fragment.binding.lytNetwork.makeVisible()
            val networkDetails = fragment.networkProvider.networkProvider()
            fragment.binding.tvNetwork.text = networkDetails.second
        } else {
            fragment.binding.lytNetwork.makeGone()
        }
    }
}
