/*
 * Relays show, dismiss and show-failure events to an InterstitialAdCallback by posting each one to
 * the given Handler. The listener therefore runs on that handler's thread, in the order the events
 * were posted. Dismissal also records the current time in AdManager.lastDismissTime.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.os.Handler
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

class ShowResultCallback(
    private val handler: Handler,
    private val listener: InterstitialAdCallback,
) : AdShowCallback {
    override fun onAdShowed(status: Int) {
        handler.post { notifyAdShowed(listener) }
    }

    override fun onAdDismiss() {
        handler.post { notifyAdDismissed(listener) }
        // The timestamp is written right away on the calling thread, before the posted dismiss
        // notification runs, and runCatching swallows any exception from the write.
        runCatching {
            AdManager.lastDismissTime = System.currentTimeMillis()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        handler.post { notifyAdShowFailed(listener, error) }
    }


    private companion object {
        private fun notifyAdShowed(listener: InterstitialAdCallback) {
            listener.onAdsShowed()
        }

        private fun notifyAdDismissed(listener: InterstitialAdCallback) {
            listener.onAdsDismiss()
        }

        private fun notifyAdShowFailed(listener: InterstitialAdCallback, error: IKAdError) {
            listener.onAdsShowFail(error)
        }
    }
}
