/*
 * Runs AdPreloadChecker's check with the application context as one startup step, adding no
 * handling of its own.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import kotlinx.coroutines.CoroutineScope

class ContextInitTask(private val context: Context) {

    suspend fun CoroutineScope.run() {
        AdPreloadChecker.check(context.applicationContext)
    }
}
