/*
 * Builds a coroutine body for a FailableDataCallback that fetches the remote config map only when
 * a callback exists, then passes it to onSuccess.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.FailableDataCallback
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope

internal fun fetchMapTask(callback: FailableDataCallback?): suspend CoroutineScope.() -> Unit = {
    callback?.let {
        val filtered = RemoteConfigManager.fetchConfigMap()
        it.onSuccess(filtered)
    }
}
