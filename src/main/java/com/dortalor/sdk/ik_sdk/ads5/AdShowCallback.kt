package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.coroutines.launchSafely
import app.ads.callbacks2.AdsShowListener

/**
 * Adapts the SDK show callback to AdsShowListener, posting each event on AdManager.scope via
 * launchSafely, so delivery is asynchronous.
 */
class AdShowCallback(private val listener: AdsShowListener) : com.dortalor.sdk.ik_sdk.listener.AdShowCallback {
    /**
     * The priority number is dropped; AdsShowListener gets no argument.
     */
    override fun onPriorityFailed(priority: Int) {
        AdManager.scope.launchSafely {
            listener.onPriorityFailed()
        }
    }

    override fun onAdDismiss() {
        AdManager.scope.launchSafely {
            listener.onAdDismiss()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdManager.scope.launchSafely {
            listener.onAdShowFail(error)
        }
    }

    /**
     * Nothing to do before showing, so this returns at once.
     */
    override suspend fun onBeforeShow(showPriority: Int) = Unit
}
