/*
 * Runs the preload on Dispatchers.IO, so the blocking latch wait never holds the caller's thread.
 */
package com.dortalor.sdk.ik_sdk.loader2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreloadAdLauncher(
    private val placement: String,
    private val callback: AdLoadResultListener,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            PreloadAdCoroutine(placement, callback).run(this)
        }
    }
}
