/*
 * Runs as a suspend block over the activity's lifecycle-limited connection flow.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.lifecycle.flowWithLifecycle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects the connection state while the activity's lifecycle allows it.
class InternetObserverContinuation(
    private val activity: BaseDortalorLauncherActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KtUtils.observeInternet(activity)
            .flowWithLifecycle(activity.lifecycle)
            .collectLatest(InternetStateCollector(activity))
    }
}
