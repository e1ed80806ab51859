/*
 * Logs each backup preload outcome under the native controller's tag before passing it on.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads.NativePreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * Listener used when preloading a backup ad.
 * Results are forwarded directly to the caller's [NativePreloadListener].
 */
internal class PreloadBackupCallback(private val delegate: NativePreloadListener) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("IKNativeController_") { getLoadFailLog(error) }
        delegate.onAdLoadFail(error)
    }

    override fun onAdLoaded() {
        AdLogger.log("IKNativeController_") { getLoadedLog() }
        delegate.onAdLoaded()
    }

    internal companion object {
        @JvmStatic
        fun getLoadedLog(): String = "preloadAd_ loadBackupAd_ onAdLoaded"
        @JvmStatic
        fun getLoadFailLog(error: IKAdError): String = "preloadAd_ onAdLoadFail_ $error"
    }
}
