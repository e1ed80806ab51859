package com.dortalor.sdk.ik_sdk.config

import app.ads.callbacks2.DataCallback

/**
 * Loads the remote config map and hands it to [callback].
 */
internal suspend fun loadConfigMap(callback: DataCallback) {
    // The map is passed on as it is, and an exception skips the callback.
    val data = RemoteConfigManager.loadConfigMap()
    callback.onSuccess(data)
}
