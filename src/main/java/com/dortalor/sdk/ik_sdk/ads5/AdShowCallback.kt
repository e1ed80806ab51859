package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.launch
import app.ads.callbacks2.AdsShowListener

/**
 * Adapts the SDK show callback to AdsShowListener, posting each event on AdManager.scope via
 * launch, so delivery is asynchronous.
 */
class AdShowCallback(private val listener: AdsShowListener) : com.dortalor.sdk.ik_sdk.listener.AdShowCallback {
    /**
     * The priority number is dropped; AdsShowListener gets no argument.
     */
    override fun onAdShowed(priority: Int) {
        AdManager.scope.launch {
            listener.onAdsShowed()
        }
    }

    override fun onAdDismiss() {
        AdManager.scope.launch {
            listener.onAdsDismiss()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdManager.scope.launch {
            listener.onAdsShowFail(error)
        }
    }

    /**
     * Nothing to do before showing, so this returns at once.
     */
    override suspend fun showLoading(priority: Int) = Unit
}
