/*
 * Suspends until RemoteConfigManager has fetched its remote data, giving callers one step to
 * await.
 */
package com.dortalor.sdk.ik_sdk.config

internal object AwaitRemoteConfigJob {
    suspend fun run() {
        RemoteConfigManager.fetchRemoteData()
    }
}
