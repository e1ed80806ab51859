/*
 * Feeds connectivity changes from KtUtils into NetworkStatusCoroutine for the newer home fragment.
 */
package app.callback

import androidx.lifecycle.flowWithLifecycle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveInternetNewCoroutine(
    private val fragment: HomeFragmentNew
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A new NetworkStatusCoroutine is built for each value, and collectLatest cancels the
        // previous handler when a newer value arrives; collection pauses whenever the view
        // lifecycle is inactive.
        KtUtils.observeInternet(fragment.mContext)
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collectLatest { connected ->
                NetworkStatusCoroutine(fragment).invoke(connected)
            }
    }
}
