/*
 * Builds a coroutine body that reads a Boolean channel and asks AdsManager to show the claim
 * confirm ad on the activity for each true value. The loop ends when the channel is closed.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal fun claimConfirmLoopTask(
    claims: Channel<Boolean>,
    activity: Activity
): suspend CoroutineScope.() -> Unit = {
    for (show in claims) {
        if (show) {
            AdsManager.showClaimConfirmAdAsync(activity, null)
        }
    }
}
