/*
 * Builds a coroutine body whose result is the remote config map from RemoteConfigManager, for
 * callers that need the map returned rather than delivered.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

internal fun fetchConfigMapTask(): suspend CoroutineScope.() -> HashMap<String, IKRemoteConfigValue> = {
    RemoteConfigManager.fetchConfigMap()
}
