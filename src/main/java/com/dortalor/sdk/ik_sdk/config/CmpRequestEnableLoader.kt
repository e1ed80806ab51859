/*
 * Copies the remote boolean key_cmp_request_enable into local storage on the IO dispatcher, and
 * stores false when no remote config is loaded.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteConfigManager.loadCmpRequestEnable(): Result<Unit> = runCatching {
    val enabled = this.remoteConfig.value
        ?.getBoolean("key_cmp_request_enable") ?: false
    withContext(Dispatchers.IO) {
        DataRepository.setBooleanProperty("cmp_config_request_enable", enabled)
    }
}
