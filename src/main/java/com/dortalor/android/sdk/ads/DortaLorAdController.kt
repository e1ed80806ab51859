package com.dortalor.android.sdk.ads

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import com.dortalor.sdk.ads.AdGlobals
import com.dortalor.sdk.ads.AdSettingsStore
import com.dortalor.sdk.ads.fetchRemoteConfig
import com.dortalor.sdk.ads.prefetchAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DortaLorAdController {
    /**
     * Call once per process. Media3 allows only one SimpleCache per directory, so a second call
     * would fail on the same cache directory.
     */
    fun initialize(application: Application) {
        // The native helper library is optional; a failed load is ignored.
        runCatching { System.loadLibrary("ikanativelib") }

        // The store must be set before the coroutines below start, since they may read settings.
        AdSettingsStore.dataStore = with(AdSettingsStore) { application.settingsDataStore }

        // ExoPlayer important - use caching Media data
        AdGlobals.simpleCache = SimpleCache(
            File(application.cacheDir, "media_cache"),
            LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
            StandaloneDatabaseProvider(
                application.applicationContext
            )
        )
        AdGlobals.cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(AdGlobals.simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(application))
            .createDataSource()

        // get config
        CoroutineScope(Dispatchers.IO).launch {
            // Config fetch and ad prefetch run concurrently on separate scopes, so prefetching is
            // not guaranteed to see fetched config.
            fetchRemoteConfig()
        }
        AdGlobals.scope.launch {
            prefetchAds(false)
        }
    }
}
