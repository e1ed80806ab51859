/*
 * Logs each load result of a backup preload under TAG and then passes it to the optional callback.
 * With a null callback the result is only logged.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads.NativeFullScreenPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class PreloadBackupListener(
    private val callback: NativeFullScreenPreloadListener?
) : AdLoadListener {
    private val TAG = "IKNativeFullScreenController_"

    private fun logPreloadFail(error: IKAdError) = "preloadAd_ onAdLoadFail_ $error"
    private fun logBackupLoaded() = "preloadAd_ loadBackupAd_ onAdLoaded"

    /**
     * The log message is built inside the AdLogger lambda, before the callback runs.
     */
    override fun onAdLoaded() {
        AdLogger.log(TAG) { logBackupLoaded() }
        callback?.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log(TAG) { logPreloadFail(error) }
        callback?.onAdLoadFail(error)
    }
}
