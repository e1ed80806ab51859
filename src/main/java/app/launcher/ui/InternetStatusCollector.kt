/*
 * Shows the network row on the launcher home while the internet flow reports a connection, and
 * hides it otherwise.
 */
package app.launcher.ui

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import kotlinx.coroutines.flow.collectLatest

suspend fun collectInternetStatus(fragment: LauncherHomeFragment) {
    fragment.run {
        KtUtils.observeInternet(mContext).collectLatest {
            if (it) {
                binding.lytNetwork.makeVisible()
                // This is looked up again on each connected emission, so the label follows the
                // current network; only the pair's second value is shown.
                val data = networkProvider.networkProvider()
                binding.tvNetwork.text = data.second
            } else {
                binding.lytNetwork.makeGone()
            }
        }
    }
}
