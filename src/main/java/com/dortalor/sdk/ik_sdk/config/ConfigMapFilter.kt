/*
 * Returns the loaded remote values minus every key in ConfigKeys.dataKeys, copied into a new
 * HashMap.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.ConfigKeys

internal object ConfigMapFilter {
    suspend fun run(): HashMap<Any?, Any?> {
        val filtered = RemoteConfigManager.loadRemoteValues().filterKeys { it !in ConfigKeys.dataKeys }
        return HashMap(filtered)
    }
}
