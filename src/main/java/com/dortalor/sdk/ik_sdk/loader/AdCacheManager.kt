/*
 * Base for one network's ad loader of one format. It holds a cache of loaded ads and a backup
 * pool, each a plain list guarded by its own Mutex. loadAd launches loadAdapter, which walks the
 * adapter's units through loadUnit; loadUnit waits for the subclass's loadCoreAd to call back and
 * saves a loaded ad before returning. Readers such as getLoadedAds and takeAd first run
 * CacheCleanup over the pool, then work on it under the lock. lastAdapter remembers the last
 * request so loadAll can repeat it.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One network's loader for one ad format: loads the units of an adapter config in priority order
 * through the network (loadCoreAd), keeps what loaded in a cache, and answers which cached ads are
 * still valid (not removed, younger than the given hours).
 */
abstract class AdCacheManager(val adNetwork: AdNetwork) {
    /**
     * Every read and write of cacheList in this class happens under cacheMutex.
     */
    val cacheList = ArrayList<IKSdkBaseLoadedAd>()
    val cacheMutex = Mutex()
    /**
     * Set by tryLoadSingle and recordLoadStart, and passed to loadCoreAd as the screen of every
     * load.
     */
    var placement: String = ""
    /** Whether a load of this loader is running (set by its load listeners). */
    var isLoading: Boolean = false
    /**
     * The network's value, also used as the key in the default show failure.
     */
    val loadKey: String get() = adNetwork.value

    open fun getAdType(): String = ""
    open fun getAdFormat(): String = ""
    /**
     * Joins type and format with an underscore, so type "native" with format "x" gives "native_x".
     * It is the tag given to loadCoreAd and part of the log tag.
     */
    open fun getAdKey(): String = "${getAdType()}_${getAdFormat()}"

    /** Asks the network for one unit; the callback hears the loaded ad or the error. */
    abstract suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback)

    fun logMessage(message: String) = AdLogger.d("${adNetwork.value}_${getAdKey()}") { message }
    fun log(message: String) = logMessage(message)
    fun logError(message: String) = logMessage(message)

    /** Wraps a network's loaded ad object for the cache, with the unit's id and the given priority. */
    fun createLoadedAd(priority: Int, ad: Any?, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adUnit.adUnitId, ad, priority).also {
            it.adNetwork = adNetwork.value
            it.adFormat = getAdFormat()
            it.lastTimeLoaded = System.currentTimeMillis()
        }

    /** Loads the adapter's units, highest ad priority first, until one loads; tells the listener once. */
    open fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto?, listener: AdLoadListener?) {
        // Only a non-null request replaces lastAdapter, so a null one leaves loadAll's target
        // unchanged.
        if (adapterDto != null) lastAdapter = adapterDto
        // Launched, so loadAd returns at once and the listener hears the outcome later.
        scope.launch { loadAdapter(scope, adapterDto, listener) }
    }

    suspend fun loadAdapter(scope: CoroutineScope, adapterDto: IKAdapterDto?, listener: AdLoadListener?) {
        // Units with a null or blank id are dropped before sorting with AdUnitPriorityComparator.
        val units = adapterDto?.adData?.filter { !it.adUnitId.isNullOrBlank() }?.sortedWith(AdUnitPriorityComparator())
        // A null adapter, null adData or only blank ids all end here with NO_DATA_TO_LOAD_AD and
        // no network call.
        if (units.isNullOrEmpty()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        var lastError = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        for ((index, unit) in units.withIndex()) {
            val error = loadUnit(scope, unit, index)
            // An error carrying READY_CURRENT_AD's code counts as loaded too. With units A, B and
            // C, where A fails and B succeeds, the listener hears onAdLoaded and C is not tried.
            // If all three fail, it hears C's error.
            if (error == null || error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                listener?.onAdLoaded()
                return
            }
            lastError = error
        }
        listener?.onAdLoadFail(lastError)
    }

    /** Loads one unit; null when an ad came and went into the cache, else the error. */
    suspend fun loadUnit(scope: CoroutineScope, unit: IKAdUnitDto, index: Int): IKAdError? =
        suspendCancellableCoroutine { cont ->
            val callback = object : AdCallback {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                    ad.adNetwork = adNetwork
                    // UNDISPATCHED starts the save at once on the calling thread. The resume comes
                    // after the ad is in cacheList, so a null result always means the ad is
                    // cached.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        saveLoadedAd(ad)
                        if (cont.isActive) cont.resume(null)
                    }
                }

                override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
                    // The isActive check ignores an answer after the first one or after
                    // cancellation.
                    if (cont.isActive) cont.resume(error)
                }
            }
            // loadCoreAd runs in its own coroutine, and the wait above ends only when the callback
            // answers or the caller is cancelled; the unit's index goes in as the index argument.
            scope.launch { loadCoreAd(scope, unit, placement, getAdKey(), index, false, callback) }
        }

    suspend fun saveLoadedAd(ad: IKSdkBaseLoadedAd) {
        cacheMutex.withLock { cacheList.add(ad) }
    }

    /**
     * These pool helpers take the list and its mutex, so the same code serves cacheList and
     * backupList.
     */
    suspend fun selectAds(ads: ArrayList<IKSdkBaseLoadedAd>, mutex: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean): List<IKSdkBaseLoadedAd> =
        mutex.withLock { ads.filter(predicate) }

    suspend fun removeAds(ads: ArrayList<IKSdkBaseLoadedAd>, remove: Set<IKSdkBaseLoadedAd>, mutex: Mutex) {
        mutex.withLock { ads.removeAll(remove) }
    }

    suspend fun <T> processAds(ads: ArrayList<IKSdkBaseLoadedAd>, mutex: Mutex, block: (MutableList<IKSdkBaseLoadedAd>) -> T): T =
        mutex.withLock { block(ads) }

    /** The valid cached ads, best first; timeoutHours > 0 also drops those older than that. */
    suspend fun getLoadedAds(autoReload: Boolean, timeoutHours: Int): List<IKSdkBaseLoadedAd> {
        // Cleanup runs first; the result is a copy taken under the lock, so callers can walk it
        // while loads keep adding to the cache.
        CacheCleanup(timeoutHours, this, cacheList, cacheMutex).run()
        return cacheMutex.withLock { ArrayList(cacheList) }
    }

    suspend fun isAdAvailable(autoReload: Boolean, timeoutHours: Int): Boolean = getLoadedAds(autoReload, timeoutHours).isNotEmpty()

    /** True when the cache already holds cacheSize (at least one) valid ads of this priority. */
    suspend fun isAdReady(priority: Int, cacheSize: Int, timeoutHours: Int): Boolean =
        getLoadedAds(false, timeoutHours).count { it.adPriority == priority } >= cacheSize.coerceAtLeast(1)

    /** Takes the best valid ad out of the cache for showing, or null. */
    suspend fun takeAd(timeoutHours: Int): IKSdkBaseLoadedAd? {
        // An empty cache after cleanup gives null; otherwise the first ad of the copy is removed
        // from cacheList and returned.
        val ad = getLoadedAds(false, timeoutHours).firstOrNull() ?: return null
        cacheMutex.withLock { cacheList.remove(ad) }
        return ad
    }

    /** The adapter config of the last load; loadAll (a format manager's reload) loads it again. */
    var lastAdapter: IKAdapterDto? = null

    /**
     * Runs inside coroutineScope, so it returns only after the reload ends. With no lastAdapter it
     * loads nothing and returns null, and no listener is told.
     */
    suspend fun loadAll() = lastAdapter?.let { coroutineScope { loadAdapter(this, it, null) } }

    suspend fun clear() = cacheMutex.withLock { cacheList.clear() }

    /** The second pool (backup ads), read after the main cache, with its own lock. */
    val backupList = ArrayList<IKSdkBaseLoadedAd>()
    /**
     * Separate from cacheMutex, so work on one pool never waits on the other pool's lock.
     */
    val backupMutex = Mutex()

    /** Takes one ad out of the main cache under its lock (a null ad is ignored). */
    suspend fun removeAd(ad: IKSdkBaseLoadedAd?) {
        if (ad != null) cacheMutex.withLock { cacheList.remove(ad) }
    }

    /** Stores a freshly loaded ad in the main cache under its lock; a null ad is ignored. */
    suspend fun addAd(ad: IKSdkBaseLoadedAd?) {
        if (ad != null) cacheMutex.withLock { cacheList.add(ad) }
    }

    /** Drops a pool's invalid ads (with timeoutHours > 0 also the expired ones) and sorts what is left. */
    suspend fun cleanCache(ads: ArrayList<IKSdkBaseLoadedAd>, timeoutHours: Int, mutex: Mutex) {
        // The same cleanup as getLoadedAds, for whichever pool and lock are passed in.
        CacheCleanup(timeoutHours, this, ads, mutex).run()
    }

    /** The first ad of a pool that matches, or null. */
    suspend fun findFirst(ads: ArrayList<IKSdkBaseLoadedAd>, mutex: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean = { true }): IKSdkBaseLoadedAd? =
        mutex.withLock { ads.firstOrNull(predicate) }

    /** The ad of a pool with the highest selected value (its priority), or null when the pool is empty. */
    suspend fun findBest(ads: ArrayList<IKSdkBaseLoadedAd>, mutex: Mutex, selector: (IKSdkBaseLoadedAd) -> Int): IKSdkBaseLoadedAd? =
        mutex.withLock { ads.maxByOrNull(selector) }

    /** Loads one unit for a screen; true when an ad came into the cache. */
    suspend fun tryLoadSingle(scope: CoroutineScope, screen: String, unit: IKAdUnitDto, index: Int): Boolean {
        // Setting placement first makes loadUnit pass this screen to loadCoreAd.
        placement = screen
        return loadUnit(scope, unit, index) == null
    }

    /** Loads one chosen unit at the given priority (WfAdLoadJob's waterfall); a loaded ad goes into the cache, then the callback hears it. */
    fun loadAdUnit(coroutineScope: CoroutineScope, adDto: IKAdUnitDto, priority: Int, traceStatus: String, callback: AdCallback) {
        logMessage("loadAdUnit $traceStatus unit=${adDto.adUnitId} priority=$priority")
        coroutineScope.launch {
            // Here the priority goes in as loadCoreAd's index argument.
            loadCoreAd(coroutineScope, adDto, placement, getAdKey(), priority, false, object : AdCallback {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                    ad.adNetwork = adNetwork
                    // The ad is saved in the cache before the caller's callback hears it; failures
                    // go straight through without touching the cache.
                    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        saveLoadedAd(ad)
                        callback.onAdLoaded(adNetwork, ad)
                    }
                }

                override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) = callback.onAdFailedToLoad(adNetwork, error)
            })
        }
    }

    /** Shows the best cached ad on [activity]; [listener] hears the show. A loader with no show of its own has none to show. */
    open suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventListener2) {
        // The default always fails with NOT_VALID_ADS_TO_SHOW; loaders that can show override it.
        listener.onAdShowFailed(loadKey, screen, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /** Preloads an adapter's units into the cache (the same load as loadAd). */
    fun preload(coroutineScope: CoroutineScope, request: IKAdapterDto?, adLoadListener: AdLoadListener?) =
        loadAd(coroutineScope, request, adLoadListener)

    companion object {
        fun recordLoadStart(loader: AdCacheManager, time: Long, priority: Int, unitId: String, placement: String) {
            // Also sets placement, so later loads of this loader pass this screen to loadCoreAd.
            loader.placement = placement
            loader.logMessage("loadCoreAd start at=$time priority=$priority unit=$unitId screen=$placement")
        }
    }
}
