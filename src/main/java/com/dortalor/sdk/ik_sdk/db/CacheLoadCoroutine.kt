/*
 * Runs a suspend block and turns any Throwable it throws into null, so a failed load and a load
 * that returned null look the same to the caller.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.cacheLoadCoroutine(crossinline block: suspend () -> Any?): Any? {
    return try {
        block()
    } catch (throwable: Throwable) {
        null
    }
}
