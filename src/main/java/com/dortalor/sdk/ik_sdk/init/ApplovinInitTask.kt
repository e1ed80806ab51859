/*
 * Initializes IKApplovinHelper with the application context, as one startup step, and reports any
 * Throwable to SdkLog instead of letting it end startup.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.dortalor.sdk.ik_sdk.applovin.IKApplovinHelper
import kotlinx.coroutines.CoroutineScope

class ApplovinInitTask(private val appContext: Context) {

    companion object {
        private fun initFailureMessage(e: Throwable): String {
            return "Init IKApplovinHelper failed: ${e.message}"
        }
    }

    /**
     * As a member extension, this needs both a task and a CoroutineScope as receivers.
     */
    suspend fun CoroutineScope.run() {
        try {
            IKApplovinHelper.initialize(appContext.applicationContext)
        } catch (e: Throwable) {
            SdkLog.trackFuncSilently("IKApplovinHelper Initialization") {
                initFailureMessage(e)
            }
        }
    }
}
