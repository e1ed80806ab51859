/*
 * Runs initConfig and then initAdsConfig on AdsManager.controller with the application context.
 * Any Throwable is caught and its message is logged through SdkLog instead of being rethrown.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
internal class SdkConfigInitializer(private val context: Context) {

    companion object {
        fun formatInitError(e: Throwable): String {
            return "Init SDKConfig failed: ${e.message}"
        }
    }

    fun initialize() {
        // If initConfig throws, initAdsConfig is never called.
        val result = try {
            val controller = AdsManager.controller
            controller.initConfig(context.applicationContext)
            controller.initAdsConfig(context.applicationContext)
            null
        } catch (e: Throwable) {
            e
        }

        result?.let { throwable ->
            SdkLog.trackFuncSilently("SDK Initialization") { formatInitError(throwable) }
        }
    }
}
