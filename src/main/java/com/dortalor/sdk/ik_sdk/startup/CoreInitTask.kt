/*
 * Delegates one startup step to AppForegroundManager.startCoreInit, passing the given Context
 * itself rather than its application context.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import kotlinx.coroutines.CoroutineScope

class CoreInitTask(private val context: Context) {

    suspend fun CoroutineScope.run() {
        AppForegroundManager.startCoreInit(context)
    }
}
