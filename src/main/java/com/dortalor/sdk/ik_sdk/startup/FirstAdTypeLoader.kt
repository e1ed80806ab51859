package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager

/**
 * Loads the first ad type and then starts the remote config cache fetch.
 *
 * Awaits [AdsManager.getFirstAdType], then calls
 * [RemoteConfigManager.startCacheFetch] with [context].
 */
internal class FirstAdTypeLoader(
    private val manager: AdsManager.Companion,
    private val context: Context
) {

    /**
     * Sequential: the cache fetch starts only after the first ad type load finishes; an exception
     * from it skips the fetch.
     */
    suspend fun run() {
        manager.getFirstAdType()
        RemoteConfigManager.startCacheFetch(context)
    }
}
