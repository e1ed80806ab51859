package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.callbacks2.AdsShowListener

/**
 * Adapts the SDK show callback to AdsShowListener, posting each event on AdManager.scope via
 * launch on the main thread (the listeners show dialogs and start screens), so delivery is asynchronous.
 */
class AdShowCallback(private val listener: AdsShowListener) : com.dortalor.sdk.ik_sdk.listener.AdShowCallback {
    /**
     * The priority number is dropped; AdsShowListener gets no argument.
     */
    override fun onAdShowed(priority: Int) {
        AdManager.scope.launch(Dispatchers.Main) {
            listener.onAdsShowed()
        }
    }

    override fun onAdDismiss() {
        AdManager.scope.launch(Dispatchers.Main) {
            listener.onAdsDismiss()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdManager.scope.launch(Dispatchers.Main) {
            listener.onAdsShowFail(error)
        }
    }

    /**
     * Nothing to do before showing, so this returns at once.
     */
    override suspend fun showLoading(priority: Int) = Unit
}
