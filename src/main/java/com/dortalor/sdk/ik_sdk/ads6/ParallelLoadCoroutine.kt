package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs all three ad network loads in parallel:
 *  - If AdMob succeeds → true immediately.
 *  - Else if AdManager succeeds → true.
 *  - Else return AdMax result.
 */
internal suspend fun loadParallel(force: Boolean): Boolean = coroutineScope {
    val admob      = async { loadAdMob(force) }
    val adManager  = async { loadAdManager(force) }
    val admax      = async { loadAdMax(force) }

    // All three loads start at once; awaiting in this order makes AdMob win ties, then AdManager.
    // Returning early leaves the other loads running until the scope completes, because
    // coroutineScope waits for its children.
    if (admob.await()) return@coroutineScope true
    if (adManager.await()) return@coroutineScope true
    admax.await()
}
