package com.dortalor.sdk.ik_sdk.config

/**
 * Suspends until the remote config holder has completed.
 */
internal suspend fun awaitRemoteConfigFetch() {
    // Callers resume only after the holder completes, so code placed after this sees a finished
    // fetch.
    RemoteConfigManager.remoteConfigHolder.await()
}
