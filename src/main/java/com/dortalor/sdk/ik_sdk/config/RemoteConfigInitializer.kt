package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import com.dortalor.sdk.ik_sdk.startup.fetchBannerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun describeFetchState(): String = "onComplete onFetchConfig=${RemoteConfigManager.fetchConfigState()}"

/**
 * Banner config and ad source are prepared before the fetch guard, so they run on every callback,
 * even when another fetch is in progress.
 */
internal suspend fun initRemoteConfig() {
    withContext(Dispatchers.Default) { fetchBannerConfig() }
    // fetchAdSource() (on Main) is defined nowhere in the tree: the SDK's ad-source loader is not here, so it is skipped.
    val banner = AdConfigCache.bannerConfig
    val updateAppConfig =
        RemoteConfigManager.remoteConfig.value?.getString("update_app_config") ?: ""
    // A missing remote config stores an empty string, never null.
    AdConfigCache.adSource = updateAppConfig
    RemoteConfigManager.logRemoteData("FirebaseRemoteCallback") {
        describeFetchState()
    }
    // isFetching stops a second concurrent fetch. It is set and cleared around one suspending
    // call, so it covers only that call.
    if (RemoteConfigManager.isFetching) {
        return
    }
    RemoteConfigManager.isFetching = true
    RemoteConfigManager.fetchRemoteConfigAsync(null)
    RemoteConfigManager.isFetching = false
}
