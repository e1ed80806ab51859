/*
 * Initializes Adjust through AppForegroundManager with the application context, as one startup
 * step, and swallows any failure so startup continues.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class AdjustInitTask2(private val context: Context) {

    companion object {
        private fun initFailureMessage(e: Throwable): String {
            return "Init Adjust failed: ${e.message}"
        }
    }

    suspend fun CoroutineScope.run() {
        try {
            AppForegroundManager.initAdjust(context.applicationContext)
        } catch (e: Throwable) {
            // Every Throwable, Errors included, ends here and is only reported, not rethrown.
            SdkLog.trackFuncSilently("Adjust Initialization") {
                initFailureMessage(e)
            }
        }
    }
}
