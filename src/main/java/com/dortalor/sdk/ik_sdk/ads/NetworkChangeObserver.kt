/*
 * Reacts to network state changes by logging each one and then, while AdManager is enabled,
 * launching networkChangeTask in the given scope. That task sends true on events only when the
 * network is up and 30 seconds have passed since lastShownTime. The shared reference and channel
 * keep this throttle across calls.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.init.launchSafe
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import io.playgap.sdk.NetworkObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class NetworkChangeObserver(
    private val scope: CoroutineScope,
    private val lastShownTime: Ref.LongRef,
    private val events: Channel<Boolean>
) : NetworkObserver {
    override fun onNetworkChange(state: Boolean) {
        AdsManager.showLogSdk("handleShowClaimAd") { networkChangeMessage(state) }

        // Logging comes before this check, so changes are recorded even when disabled.
        if (!AdManager.instance.isEnabled()) {
            return
        }
        scope.launchSafe(networkChangeTask(state, lastShownTime, events))
    }

    companion object {
        private fun networkChangeMessage(state: Boolean) = "onNetworkChange:$state"
    }
}
