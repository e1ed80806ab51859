/*
 * Runs IKSdkBindChecker for the given context on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Transport-wrapper: init UUID + SDK bind checker.
 */
internal class UuidInitializer(private val context: Context) {

    suspend operator fun invoke() {
        try {
            UUID.randomUUID().toString()
        } catch (t: Throwable) {
            // ignore
        }

        // withContext suspends until the check returns, so invoke finishes only after it.
        withContext(Dispatchers.IO) {
            IKSdkBindChecker(context).invoke()
        }
    }
}
