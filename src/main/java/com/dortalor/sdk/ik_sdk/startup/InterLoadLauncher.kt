package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launches the Playgap app key extraction on [Dispatchers.Default].
 *
 * Creates and runs a [PlaygapKeyLoader] that extracts the Playgap app key
 * from the remote-loaded inter ad config (with up to 3 attempts).
 */
internal class InterLoadLauncher(private val manager: AdsManager.Companion) {

    /**
     * Moves the retry loop off the caller's dispatcher; the caller still suspends until it ends.
     */
    suspend fun run() {
        withContext(Dispatchers.Default) {
            PlaygapKeyLoader(manager).run()
        }
    }
}
