/*
 * Forwards an ad's show events to an optional AdsShowListener and keeps AdManager's showing flag
 * in step: the flag is set on show and cleared on failure. Failure handling then runs on the main
 * thread in the holder's lifecycle scope, and dismissal does nothing here.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.callbacks2.AdsShowListener

class ShowCallback(
    private val listener: AdsShowListener?,
    private val host: ObserverHolder,
) : AdShowCallback {
    override fun onAdShowed(status: Int) {
        listener?.onAdsShowed()
        AdManager.setAdShowing(true)
    }

    override fun onAdDismiss() = Unit

    override fun onAdShowFail(error: IKAdError) {
        AdManager.setAdShowing(false)
        val scope = host.lifecycleScope
        // With no lifecycle scope, only the flag is cleared and the listener hears nothing about
        // the failure.
        if (scope != null) {
            scope.launch(Dispatchers.Main) { 
                ShowFailClearCoroutine(listener, error, host, null).invoke(this, null)
            }
        }
    }

}
