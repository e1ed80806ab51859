package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun describeFetchState(): String = "onComplete onFetchConfig=${RemoteConfigHolder.fetchConfigState()}"

/**
 * Banner config and ad source are prepared before the fetch guard, so they run on every callback,
 * even when another fetch is in progress.
 */
internal suspend fun initRemoteConfig() {
    withContext(Dispatchers.Default) { fetchBannerConfig() }
    withContext(Dispatchers.Main) { fetchAdSource() }
    val banner = AdConfigCache.bannerConfig
    val updateAppConfig =
        RemoteConfigHolder.remoteConfig.value?.getString("update_app_config") ?: ""
    // A missing remote config stores an empty string, never null.
    AdConfigCache.adSource = updateAppConfig
    RemoteConfigHolder.logRemoteData("FirebaseRemoteCallback") {
        describeFetchState()
    }
    // isFetching stops a second concurrent fetch. It is set and cleared around one suspending
    // call, so it covers only that call.
    if (RemoteConfigHolder.isFetching) {
        return
    }
    RemoteConfigHolder.isFetching = true
    RemoteConfigHolder.fetchRemoteConfigAsync(null)
    RemoteConfigHolder.isFetching = false
}
