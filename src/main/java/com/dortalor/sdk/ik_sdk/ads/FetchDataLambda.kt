/*
 * Builds a coroutine body that fetches the remote config map and gives it to onSuccess. With a
 * null callback, nothing is fetched.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.DataCallback
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope

internal fun fetchDataTask(callback: DataCallback?): suspend CoroutineScope.() -> Unit = {
    callback?.let {
        val filtered = RemoteConfigManager.fetchConfigMap()
        it.onSuccess(filtered)
    }
}
