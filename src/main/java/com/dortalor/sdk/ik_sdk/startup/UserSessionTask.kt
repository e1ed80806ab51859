/*
 * Counts app sessions: it reads the stored user_session value, saves it plus one, and logs the new
 * count.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.dortalor.sdk.ik_sdk.prefs.longPrefReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSessionTask {

    companion object {
        private fun sessionMessage(session: Long): String {
            // Adds one to its argument, so it logs the saved value: from the default -1, the first
            // run stores 0 and logs "user session: 0".
            return "user session: ${session + 1L}"
        }
    }

    suspend fun CoroutineScope.run() {
        val currentSession = withContext(Dispatchers.IO) {
            longPrefReader("user_session", -1L)
        }
        val nextSession = currentSession + 1L
        withContext(Dispatchers.IO) {
            DataPrefs.setLong("user_session", nextSession)
        }
        AdLogger.logValue(3, "", "IKSdk", true) { sessionMessage(currentSession) }
    }
}
