/*
 * Handles the outcome of a remote config fetch started by loadCacheConfig. Both callbacks detach
 * this listener from the holder and log the result. Only a successful completion goes further: it
 * launches loadCacheAdsTime to reset the stored cache time and calls fetchRemoteConfigAsync.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.android.gms.tasks.Task
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RemoteConfigListener : IKFirebaseRemoteConfigListener {
    override fun onComplete(value: Task<Boolean>) {
        // Removal failures are ignored so logging and reloading still happen.
        runCatching {
            RemoteConfigManager.remoteConfigHolder.removeListener(this)
        }
        RemoteConfigManager.logRemoteData("checkUpdateRemoteConfig") { describeTask(value) }
        // An unsuccessful task stops after removal and logging.
        if (value.isSuccessful) {
            RemoteConfigManager.scope.launch(
                SupervisorJob(),
                block = {
                    loadCacheAdsTime()
                },
            )
            RemoteConfigManager.fetchRemoteConfigAsync(null)
        }
    }

    override fun onError(error: Exception) {
        RemoteConfigManager.logRemoteData("checkUpdateRemoteConfig") { describeError(error) }
        runCatching {
            RemoteConfigManager.remoteConfigHolder.removeListener(this)
        }
    }

    private companion object {
        fun describeTask(task: Task<Boolean>): String = "onComplete = ${task.isSuccessful}"
        fun describeError(e: Exception): String = "onError = ${e.message}"
    }
}
