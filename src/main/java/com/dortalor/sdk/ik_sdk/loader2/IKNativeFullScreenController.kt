/*
 * Picks, loads and shows native full-screen ads through three network loaders: AdMob, Ad Manager
 * and, when available, MAX. Each show request launches a coroutine on the shared scope. By default
 * it shows the highest-priority ad the loaders already hold. A manual load instead reads the
 * screen's adapter config, sorts its ad units and tries them one at a time until one loads.
 * Callback-based loaders are turned into suspending calls with a CompletableDeferred, and each
 * path that runs out of ads reports onAdShowFail to the caller's listener.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads3.AdManagerNativeLoader
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils
import com.dortalor.sdk.ik_sdk.ads7.AdMobCoreLoader
import com.dortalor.sdk.ik_sdk.ads8.AdViewKind
import com.dortalor.sdk.ik_sdk.ads8.MaxLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.show.NativeFullAdListener
import com.dortalor.sdk.ik_sdk.startup.NativeFullConfigLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * The overrides below give the base class this format's loaders; backupLoader is always null, and
 * the last config read is kept in the inherited cachedDto.
 */
internal object IKNativeFullScreenController : AdCacheClearer() {

    private val admobAdLoader: AdMobCoreLoader by lazy { AdMobCoreLoader() }
    private val adManagerLoader: AdManagerNativeLoader by lazy { AdManagerNativeLoader() }
    /**
     * MaxLoader is created only if AdViewKind.isAvailable() is true on first access; otherwise
     * maxCore and every MAX branch below see null.
     */
    private val maxAdLoader: MaxLoader? by lazy { if (AdViewKind.isAvailable()) MaxLoader() else null }
    override val backupLoader: AdCacheManager?
        get() = null

    override val adFormat: IKAdFormat = IKAdFormat.NATIVE_FULL

    override val adManagerCore: AdCacheManager
        get() = adManagerLoader

    override val maxCore: AdCacheManager?
        get() = maxAdLoader

    override val admobCore: AdCacheManager
        get() = admobAdLoader

    /**
     * Delegates to NativeFullConfigLoader; this object does not store the result.
     */
    override suspend fun loadNativeFullScreenAd(): IKSdkNativeFullScreenDto? {
        return NativeFullConfigLoader.load()
    }

    /**
     * Asks the repository up to 4 times, 500 ms apart, and stores any hit in cachedDto before
     * returning it. The delay also follows the last failed attempt, so a full miss waits 2000 ms
     * and then returns whatever cachedDto already held, which may be null.
     */
    override suspend fun loadNativeWithRetry(): IKSdkBaseDto? {
        val maxRetries = 4


        repeat(maxRetries) { _ ->

            val dto = AdDataRepository.loadNativeFullScreen()
            if (dto != null) {
                cachedDto = dto
                return dto
            }

            delay(500)
        }
        return cachedDto
    }

    /**
     * The list is ordered AdMob, then Ad Manager, then MAX, all with load type 8;
     * AdLoadManager.getAdFromHighestPriority makes the choice among them.
     */
    private suspend fun collectAllPriorities(isMediation: Boolean): ArrayList<SDKAdPriorityDto> {
        val adPriorities = ArrayList<SDKAdPriorityDto>()
        collectAdPriorities(isMediation, adPriorities, AdNetwork.AD_MOB, 8)
        collectAdPriorities(isMediation, adPriorities, AdNetwork.AD_MANAGER, 8)
        collectAdPriorities(isMediation, adPriorities, AdNetwork.AD_MAX, 8)
        return adPriorities
    }

    /**
     * isMediation is not used: each loader is asked with false and type 8, and the first one that
     * reports a loaded ad ends the check. A missing MAX loader counts as no ad.
     */
    suspend fun checkAdAvailable(isMediation: Boolean) :Boolean{
        val adMob = admobAdLoader.hasLoadedAd(false, 8)
        if (adMob) return true

        val adManager = adManagerLoader.hasLoadedAd(false, 8)
        if (adManager) return true

        val max = maxAdLoader?.hasLoadedAd(false, 8) ?: return false
        if (max) return true

        return false
    }


    private suspend fun collectAdPriorities(
        isMediation: Boolean,
        adPriorities: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        loadAdType: Int
    ) {
        // Unknown networks give no entries, and a missing MAX loader gives an empty list.
        val result: List<IKSdkBaseLoadedAd> = when (adNetwork) {
            AdNetwork.AD_MOB -> admobAdLoader.getLoadedAds(isMediation, loadAdType)
            AdNetwork.AD_MANAGER -> adManagerLoader.getLoadedAds(isMediation, loadAdType)
            AdNetwork.AD_MAX -> maxAdLoader?.getLoadedAds(isMediation, loadAdType).orEmpty()
            else -> emptyList()
        }

        // Because forEach is inline, the return below leaves collectAdPriorities itself. Entries
        // already added stay, and collectAllPriorities still moves on to the next network.
        result.forEach { data ->
            val loadedAd = runCatching { data }.getOrNull()
            // Collecting stops at the first entry without a loaded ad.
            if (loadedAd?.loadedAd == null) return

            // Each entry keeps only the network value and the ad's load and show priorities, and
            // that is all the priority selection receives.
            adPriorities.add(
                SDKAdPriorityDto(
                    adNetwork.value,
                    loadedAd.adPriority,
                    loadedAd.showPriority
                )
            )
        }
    }



    /**
     * The parameters are renamed on the way in: isIgnoreAdCache becomes isManuallyLoad and
     * isMediation becomes isAdCache. The work runs on Dispatchers.IO under a supervisor job, so
     * this call returns before any ad is shown.
     */
    fun showNativeFullScreen(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdEventListener3,
        isMediation: Boolean,
        isIgnoreAdCache: Boolean
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "showAdNormal" }
        scope.launchWithSupervisorJob(Dispatchers.IO) {
            showNativeAdInternal(
                isManuallyLoad = isIgnoreAdCache,
                listener = adListener,
                screenId = screen,
                isAdCache = isMediation,
                nativeFull = itemAds
            )
        }
    }

    private suspend fun showNativeAdInternal(
        isManuallyLoad: Boolean,
        listener: AdEventListener3,
        screenId: String,
        isAdCache: Boolean,
        nativeFull: IKSdkProdWidgetDetailDto
    ) {
        // Without a manual load only a cached ad is shown; when none is loaded the failure is
        // reported at once.
        if (!isManuallyLoad) {
            // The show is bound to this coroutine's job, which is handed on to
            // ShowAdNetworkListener.
            val cachedAdNetwork = AdLoadManager.getAdFromHighestPriority(collectAllPriorities(isAdCache))
            if (cachedAdNetwork != null) {
                showAdWithCallback(
                    adNetwork = cachedAdNetwork,
                    adUnitId = screenId,
                    callback = listener,
                    nativeFull = nativeFull,
                    job = currentCoroutineContext().job
                )
                return
            }
            val error = IKAdError(code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            listener.onAdShowFail(error = error, message = "", adUnitId = "unknown")
            return
        }
        AdLogger.log("IKNativeFullScreenController_") { "showAdNormal_ loadAndShow" }
        val error = IKAdError(code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        // RetryingAdListener wraps the caller's listener together with the screen, the cache flag,
        // the widget data and a mutable IntRef counter that starts at 1.
        val callback = RetryingAdListener(
            listener,
            screenId,
            isAdCache,
            Ref.IntRef().apply { element = 1 },
            nativeFull
        )
        loadAndShowInternal(
            screenId = screenId,
            nativeFull = nativeFull,
            listener = callback,
            fallbackError = error
        )
    }

    private suspend fun loadAndShowInternal(
        screenId: String,
        listener: RetryingAdListener,
        nativeFull: IKSdkProdWidgetDetailDto,
        fallbackError: IKAdError
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowAd" }

        // Precondition: the SDK must report that it is preloaded; otherwise the fallback error
        // goes straight to the listener and nothing is loaded.
        if (!AdPreloadChecker.isPreloaded()) {
            listener.onAdShowFail(
                error = fallbackError,
                message = "",
                adUnitId = "unknown"
            )
            AdLogger.log("IKNativeFullScreenController_") { "loadAndShowAd_ onAdShowFail_ $fallbackError" }
            return
        }

        // Retries here can take about 2 s. Only whether this config has adapters is checked; the
        // units actually tried come from loadAdapters(screenId).
        val config = loadNativeWithRetry()
        val adaptersList = config?.adapters
        if (adaptersList.isNullOrEmpty()) {
            handleBackupFailure(screenId, nativeFull, fallbackError, listener)
            AdLogger.log("IKNativeFullScreenController_") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
            return
        }

        // An adapter is dropped only when disableLoadAndShow is exactly true; a null value keeps
        // it.
        val adapters = loadAdapters(screenId)?.filter { it.disableLoadAndShow != true }
        if (adapters.isNullOrEmpty()) {
            handleBackupFailure(screenId, nativeFull, fallbackError, listener)
            return
        }
        // FairBid and Playgap adapters only get their app keys set here. Their units still enter
        // the sorted list, but loadAdUnit has no branch for them, so each one fails with
        // NO_DATA_TO_LOAD_AD and the loop moves on.
        adapters.forEach { adapter ->
            when (adapter.adNetwork) {
                AdNetwork.AD_FAIR_BID.value -> adapter.appKey?.let { AdFairBidUtils.initAppKey(it) }
                AdNetwork.PLAYGAP.value -> adapter.appKey?.let { PlaygapUtils.initAppKey(it) }
            }
        }

        // Each ad unit becomes one (network, adapter, unit) entry, sorted ascending by
        // adUnitPriority with null treated as 0. sortedBy is stable, so ties keep adapter order.
        // Example: units with priorities 3, null and 1 are tried in the order null, 1, 3.
        val sortedAdapters = withContext(Dispatchers.IO) {
            adapters.flatMap { adapter ->
                adapter.adUnitData.orEmpty().map { adUnit -> Triple(adapter.adNetwork.orEmpty(), adapter, adUnit) }
            }.sortedBy { it.third.adUnitPriority ?: 0 }
        }

        if (sortedAdapters.isEmpty()) {
            handleBackupFailure(screenId, nativeFull, fallbackError, listener)
            AdLogger.log("IKNativeFullScreenController_") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }

        // Sequential: the first successful ad unit stops the pass.
        var succeeded = false
        // Each loadAdUnit call suspends until its load result arrives, so units are never
        // requested in parallel. A fresh CallbackDelegate wraps the same listener for each
        // attempt.
        for ((adNetwork, _, adUnit) in sortedAdapters) {
            if (loadAdUnit(screenId, adNetwork, adUnit, CallbackDelegate(listener))) {
                succeeded = true
                break
            }
        }
        // The backup handler runs only once, after every unit has failed.
        if (!succeeded) {
            handleBackupFailure(screenId, nativeFull, fallbackError, listener)
            AdLogger.log("IKNativeFullScreenController_") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
        }
    }

    /**
     * Maps a network name to its loader. A missing MAX loader returns false without telling the
     * delegate, while any other unknown name reports NO_DATA_TO_LOAD_AD to the delegate first.
     */
    private suspend fun loadAdUnit(
        screenId: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        callbackDelegate: CallbackDelegate
    ): Boolean {
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowAdNetwork" }
        when (adNetwork) {
            AdNetwork.AD_MOB.value -> return loadAdFromNetwork(admobAdLoader, screenId, "", adUnit, callbackDelegate)
            AdNetwork.AD_MANAGER.value -> return loadAdFromNetwork(adManagerLoader, screenId, "", adUnit, callbackDelegate)
            AdNetwork.AD_MAX.value -> {
                val loader = maxAdLoader ?: return false
                return loadAdFromNetwork(loader, screenId, "", adUnit, callbackDelegate)
            }
            else -> {
                callbackDelegate.onAdLoadFailed(IKAdError(code = IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                AdLogger.log("IKNativeFullScreenController_") {
                    "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
                }
                return false
            }
        }
    }

    /**
     * Turns the loader's callback into a suspending Boolean. LoadResultForwarder holds both the
     * deferred and the delegate, and this call waits on deferred.await() for the forwarded result.
     * The tag is always empty when called from loadAdUnit.
     */
    private suspend fun loadAdFromNetwork(
        loader: AdNetworkShower,
        screenId: String,
        tag: String,
        adUnit: IKAdUnitDto,
        callbackDelegate: CallbackDelegate
    ): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        val forwarder = LoadResultForwarder(deferred, callbackDelegate)
        loader.log("showAd load 1")
        loader.load(
            scope, screenId, adUnit,
            NetworkAdLoadListener(loader, scope, tag, screenId, forwarder)
        )
        return deferred.await()
    }


    /**
     * Follows the same cached-only path as showNativeFullScreen without a manual load, with three
     * differences. Priorities are always collected with mediation set to true, the failure code is
     * NO_AD_FROM_SERVER, and the NativeFullAdListener is adapted to AdEventListener3.
     */
    fun showNativeFullScreenWithListener(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: NativeFullAdListener
    ) {

        AdLogger.log("IKNativeFullScreenController_") { "showAdNormal" }
        scope.launchWithSupervisorJob(Dispatchers.IO) {
            val adPriorities = collectAllPriorities(true)
            val loadedAdNetwork = AdLoadManager.getAdFromHighestPriority(adPriorities)
            if (loadedAdNetwork == null) {
                adListener.onAdFailedToShow(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                return@launchWithSupervisorJob
            }
            showAdWithCallback(
                adNetwork = loadedAdNetwork,
                adUnitId = screen,
                callback = NativeFullListenerAdapter(adListener),
                nativeFull = itemAds,
                job = coroutineContext.job
            )
        }
    }

    /**
     * Both branches report the same error. When enableBackup is false, it is reported at once on
     * the calling coroutine. When enableBackup is true or null, it is reported from a new
     * coroutine on the scope, so it arrives after this call returns.
     */
    private fun handleBackupFailure(
        screenId: String,
        nativeFull: IKSdkProdWidgetDetailDto,
        err: IKAdError,
        callbackListener: AdEventListener3?
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd" }
        if (nativeFull.enableBackup == false) {
            callbackListener?.onAdShowFail(error = err, message = "", adUnitId = "unknown")
            AdLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        scope.launchWithSupervisorJob {
            callbackListener?.onAdShowFail(error = err, message = "", adUnitId = "unknown")
        }
    }

    /**
     * Loads through the given adapter with the caller's listener wrapped in BackupAdListener2;
     * nothing here waits for the result.
     */
    fun showAdFromAdapter(
        adapter: AdNetworkLoader,
        screenId: String,
        listener: AdEventListener3
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "showAdNetworkBackup_ showAvailableAd" }
        val backupListener = BackupAdListener2(listener)
        adapter.load(scope, screenId, backupListener)
    }

    /**
     * Starts the show on the given network; the job, unit id and widget data travel with the
     * callback inside ShowAdNetworkListener.
     */
    fun showAdWithCallback(
        adNetwork: AdNetworkShower,
        adUnitId: String,
        callback: AdEventListener3,
        nativeFull: IKSdkProdWidgetDetailDto,
        job: Job
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "showAdNetwork" }
        val listener = ShowAdNetworkListener(
            callback,
            job,
            adUnitId,
            nativeFull
        )
        adNetwork.show(scope, adUnitId, listener)
    }

}
