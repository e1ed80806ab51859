/*
 * Decides whether the ct_it_05 native full-screen ad should be used, preloads it when no
 * full-screen ad is ready, and shows it through the holder once one is available. The holder's
 * isReady flag is set at the start from the remote switch, the network state and the keyword, and
 * it is read again later. After a fixed 2-second wait, availability is checked again up to twice,
 * one second apart. The ad is shown on the main thread only if one is available by then.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.content.Context
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.init.NativeBridge
import com.dortalor.sdk.ik_sdk.loader2.IKNativeFullScreenController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PreloadInterHp5(
    private val keyword: String,
    private val h5Holder: ObserverHolder,
    private val context: Context,
) {
    class MergedInitializer {
        companion object {
            fun preloadStartMessage(): String {
                return "preloadInterHp5 start"
            }

            fun preloadAdMessage(): String {
                return "preloadInterHp5 preloadAd"
            }

            fun preloadReadyMessage(): String {
                return "preloadInterHp5 readyAd"
            }

            fun describeCanPreload(h5Holder: ObserverHolder): String {
                return "preloadInterHp5 can= ${h5Holder.isReady}"
            }
        }
    }

    suspend fun CoroutineScope.preload() {
        AdLogger.log("IKInterstitialAd") { MergedInitializer.preloadStartMessage() }
        val isIt05Enabled = NativeBridge.fetchCtIt05Enabled(AdManager.repository)
        // Any one of these turns it off: the fetched switch is false, there is no network, or
        // keyword is exactly "start".
        if (!isIt05Enabled || !AppForegroundManager.isNetworkAvailable || keyword == "start") {
            h5Holder.isReady = false
        } else {
            h5Holder.isReady = true

            // Logic: Nếu chưa có Full thì mới preload ct_it_05
            if (!IKNativeFullScreenController.checkAdAvailable(false)) {
                AdLogger.log("IKInterstitialAd") { MergedInitializer.preloadAdMessage() }
                IKNativeFullScreenController.preloadAd("ik_native_ct_it_05", null)
            }
        }
        
        AdLogger.log("IKInterstitialAd") { MergedInitializer.describeCanPreload(h5Holder) }
        
        delay(2000)

        // Nếu model đang bị tắt thì thôi, không chạy nữa
        if (!h5Holder.isReady) return
        
        // Logic check lại
        if (!IKNativeFullScreenController.checkAdAvailable(false)) {
            delay(1000)
        }
        
        if (!IKNativeFullScreenController.checkAdAvailable(false)) {
            delay(1000)
        }
        
        if (IKNativeFullScreenController.checkAdAvailable(false)) {
            // Log thành công
            AdLogger.log("IKInterstitialAd") { MergedInitializer.preloadReadyMessage() }
            // The function suspends until show returns on the main dispatcher.
            withContext(Dispatchers.Main) {
                h5Holder.show(context)
            }
        }
    }
}
