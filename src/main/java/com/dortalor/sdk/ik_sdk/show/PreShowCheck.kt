package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.launchSafely
import kotlinx.coroutines.Dispatchers
import text.ErrorMessages

/**
 * Reloads the ad with a [RecallAdListener] when the check passes, otherwise logs
 * a load failure and notifies the controller.
 */
internal suspend fun preShowCheck(host: AdController) {
    // Only a preloaded ad is reloaded; otherwise the controller gets a load failure and nothing is
    // tracked.
    if (AdPreloadChecker.isPreloaded()) {
        host.trackEvent(
            action = "pre_show",
            placement = host.placement,
            "recall_ad" to "yes",
        )
        val listener = RecallAdListener(host)
        // The reload runs on IO; the listener handles its results.
        host.coroutineScope.launchSafely(Dispatchers.IO) { host.recallLoad(listener) }
    } else {
        host.log("reCallLoadAd") { loadFailMessage() }
        host.coroutineScope.launchSafely { host.notifyLoadFail() }
    }
}

/**
 * The failure message uses the USER_PREMIUM error code.
 */
private fun loadFailMessage(): String {
    return ErrorMessages.withPrefix(IKSdkErrorCode.USER_PREMIUM, "loadFail: ")
}
