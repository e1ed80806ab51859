/*
 * Turns ad-load results into updates on an AdCallbackHolder. A failure goes to the holder's own
 * onAdLoadFail, and a success completes the holder's loading value with true. In both cases the
 * outcome is traced under "loadAdLabel" through AdManager.trackLabel, and
 * AdManager.clearCache(false) runs after it. The trace message is built lazily by the nested
 * describe helpers.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.adflow.AdCallbackHolder
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback

class AdLoadListener(
    private val callback: AdCallbackHolder,
): AdLoadCallback {

	override fun onAdLoadFail(error: IKAdError) {
		this.callback.onAdLoadFail(error)
		AdManager.trackLabel("loadAdLabel") { MergedInitializer.Companion.describeAdLoadFail("loadAdLabel", error) }
		AdManager.clearCache(false)
	}

	override fun onAdLoaded() {
		this.callback.loading.complete(true)
		AdManager.trackLabel("loadAdLabel") { MergedInitializer.Companion.describeAdLoaded("loadAdLabel") }
		AdManager.clearCache(false)
	}

    class MergedInitializer {
        companion object {
            fun describeAdLoaded(label: String): String {
                return "$label, onAdLoaded"
            }

            fun describeAdLoadFail(label: String, error: IKAdError): String {
                return "$label, onAdLoadFail $error"
            }
        }
    }
}
