/*
 * Forwards the remote config holder's outcome to a DataCallback. A successful task calls
 * fetchRemoteConfigAsync with a block that loads the config map into onSuccess, while a failed
 * task or an error runs TaskFailAction or ExceptionFailAction. Each handler first unregisters this
 * listener.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.SupervisorJob
import app.ads.callbacks2.DataCallback
import com.google.android.gms.tasks.Task
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import kotlinx.coroutines.launch

/**
 * Listens for the remote config fetch result and forwards it to [callback].
 */
internal class RemoteConfigCallback(
    private val callback: DataCallback
) : IKFirebaseRemoteConfigListener {

    companion object {
        fun loadConfigAsync(callback: DataCallback) {
            // The fresh SupervisorJob becomes the coroutine's parent, so a failure here does not
            // cancel the scope's own job.
            RemoteConfigManager.scope.launch(SupervisorJob()) {
                loadConfigMap(callback)
            }
        }
    }

    override fun onComplete(value: Task<Boolean>) {
        // This is wrapped in runCatching, so a failed removal cannot stop the result from being
        // forwarded.
        runCatching { RemoteConfigManager.remoteConfigHolder.removeListener(this) }
        if (value.isSuccessful) {
            RemoteConfigManager.fetchRemoteConfigAsync { loadConfigAsync(callback) }
        } else {
            RemoteConfigManager.scope.launch(SupervisorJob()) {
                TaskFailAction(callback, value, null).invoke(this, null)
            }
        }
    }

    override fun onError(error: Exception) {
        runCatching { RemoteConfigManager.remoteConfigHolder.removeListener(this) }
        RemoteConfigManager.scope.launch(SupervisorJob()) {
            ExceptionFailAction(callback, error, null).invoke(this, null)
        }
    }
}
