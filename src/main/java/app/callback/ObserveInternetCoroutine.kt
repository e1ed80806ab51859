/*
 * Feeds connectivity changes from KtUtils into LauncherDialogCoroutine for the home fragment.
 */
package app.callback

import androidx.lifecycle.flowWithLifecycle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveInternetCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flow is collected only while the view lifecycle is active, and collectLatest cancels
        // an unfinished handler when a newer value arrives; invoke suspends for as long as the
        // flow runs.
        KtUtils.observeInternet(fragment.mContext)
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collectLatest { connected ->
                LauncherDialogCoroutine(fragment).invoke(connected)
            }
    }
}
