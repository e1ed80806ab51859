/*
 * Runs UpdateCheckBlock's check for an app update off the caller's thread, then logs whether an
 * update exists through the MediaSource.
 */
package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckTask(private val manager: MediaSource) {

    companion object {
        private fun hasUpdateMessage(hasUpdate: Boolean): String {
            return "hasUpdate $hasUpdate"
        }
    }

    suspend fun CoroutineScope.run() {
        // The check runs on Dispatchers.Default; the log call resumes on the caller's dispatcher.
        val hasUpdate = withContext(Dispatchers.Default) {
            UpdateCheckBlock(manager).run()
        }
        manager.showLogD("checkUpdateApp") { hasUpdateMessage(hasUpdate) }
    }
}
