/*
 * Loads and shows collapsible banner ads of the BANNER_COLLAPSE_C2 format through AdMob, Ad
 * Manager and, when its SDK is enabled, Max. loadAndShowAd starts a coroutine that calls
 * loadAndShow, which hands off to loadAndShowAdNetwork. That method reads the remote config
 * narrowed to "native" adapters, builds a priority-ordered list of ad units for the screen, and
 * tries them one at a time until one reports success. If nothing can be tried, or every unit
 * fails, notifyAdLoadFailed either reports the failure or shows an ad already held by one of the
 * loaders. The three loaders are lazy singletons that reach AdRepository through the controller
 * overrides, and cachedAdsDto keeps the last config that was built.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads3.AdManagerLoader3
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils
import com.dortalor.sdk.ik_sdk.ads7.AdMobLoader2
import com.dortalor.sdk.ik_sdk.ads8.CachedAdLoader
import com.dortalor.sdk.ik_sdk.ads8.MaxSdkChecker
import com.dortalor.sdk.ik_sdk.config.RemoteConfigRepository
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.SdkInitChecker
import com.dortalor.sdk.ik_sdk.init.launchWithDispatcher
import com.dortalor.sdk.ik_sdk.init.launchWithNewJob
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdRepository
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkResultListener
import com.dortalor.sdk.ik_sdk.show.BannerAdCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object NativeCollapseController : AdRepository() {

    // Max is only available when its SDK is enabled.
    private val maxLoader: CachedAdLoader? by lazy {
        if (MaxSdkChecker.isEnabled()) {
            CachedAdLoader().apply { adFormatName = "banner_collapse_c2" }
        } else {
            null
        }
    }
    /**
     * Created on first use and then shared by the load path, the backup path and the
     * adMobController override.
     */
    private val adMobLoader: AdMobLoader2 by lazy {
        AdMobLoader2().apply { adFormatName = "banner_collapse_c2" }
    }
    private val adManagerLoader: AdManagerLoader3 by lazy {
        AdManagerLoader3().apply { adFormatName = "banner_collapse_c2" }
    }

    override val bannerCollapseFormat: IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C2

    /**
     * This controller has no plain banner loader, so AdRepository only ever sees the three network
     * loaders.
     */
    override val bannerController: AdCacheManager?
        get() = null

    override val adManagerController: AdCacheManager?
        get() = adManagerLoader

    override val maxController: AdCacheManager?
        get() = maxLoader

    override val adMobController: AdCacheManager?
        get() = adMobLoader

    /**
     * Networks are queried in a fixed order: AdMob, then Ad Manager, then Max. Each is asked for
     * up to 8 entries, so the result lists AdMob priorities first.
     */
    suspend fun loadPriorityList(loadAll: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        loadPriorities(loadAll, priorities, AdNetwork.AD_MOB, 8)
        loadPriorities(loadAll, priorities, AdNetwork.AD_MANAGER, 8)
        loadPriorities(loadAll, priorities, AdNetwork.AD_MAX, 8)
        return priorities
    }

    override suspend fun enableBannerOrBannerCollapseAmLevel3(): Boolean {
        return AdDataRepository.isBannerCollapseAmLevel3Enabled()
    }

    /**
     * Calls getBannerCollapseCustom up to four times with a 500 ms delay after every miss, so a
     * config that never arrives costs about 2 s. In that case the previous cachedAdsDto is
     * returned.
     */
    override suspend fun fetchAdapterList(): IKSdkBaseDto? {
        // Waits for the custom config, trying up to four times.
        var customDto: IKSdkBannerCollapseCustomDto? = null
        for (attempt in 0 until 4) {
            customDto = RemoteConfigRepository.getBannerCollapseCustom()
            if (customDto != null) break
            delay(500L)
        }
        val dto = customDto ?: return cachedAdsDto
        // Only adapters tagged "native" are kept. If building the filtered DTO throws, the
        // unfiltered custom DTO is cached instead.
        runCatching {
            cachedAdsDto = IKSdkBaseDto(dto.loadMode, dto.maxQueue, dto.label,
                dto.adapters?.filterTo(ArrayList()) { it.customTag == "native" })
        }.onFailure {
            cachedAdsDto = dto
        }
        return cachedAdsDto
    }

    suspend fun loadPriorities(
        loadAll: Boolean,
        priorities: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        count: Int
    ) {
        val ads: List<IKSdkBaseLoadedAd> = when (adNetwork) {
            AdNetwork.AD_MOB -> adMobLoader.getLoadedAds(loadAll, count)
            AdNetwork.AD_MANAGER -> adManagerLoader.getLoadedAds(loadAll, count)
            // When Max is disabled, maxLoader is null and the network contributes nothing.
            AdNetwork.AD_MAX -> maxLoader?.getLoadedAds(loadAll, count) ?: emptyList()
            else -> emptyList()
        }

        // Stops at the first entry whose loadedAd is null or whose next() throws. For ads [A
        // loaded, B null, C loaded], only A is added.
        val iterator = ads.iterator()
        while (iterator.hasNext()) {
            val ad = runCatching { iterator.next() }.getOrNull()
            if (ad?.loadedAd == null) break
            priorities.add(SDKAdPriorityDto(adNetwork.value, ad.adPriority, ad.showPriority))
        }
    }

    fun showAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: BannerAdCallback
    ) {
        // Always passes true for both flags, so the enableTrack check in loadAndShow never rejects
        // this path.
        loadAndShowAd(screen, itemAds, adListener, true, true)
    }

    fun loadAndShowAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdEventListener3,
        enableAdWhenAmLevel7AndAmLevelBeta3: Boolean,
        enableTrack: Boolean
    ) {
        AdLogger.log("IKNativeCollapseNativeController") { "showAdNormal_ loadAndShow" }
        // Runs on the Default dispatcher inside controllerScope, so the caller returns before any
        // load starts.
        controllerScope.launchWithDispatcher(kotlinx.coroutines.Dispatchers.Default) {
            loadAndShow(
                enableTrack,
                adListener as BannerAdCallback,
                screen,
                enableAdWhenAmLevel7AndAmLevelBeta3,
                itemAds
            )
        }
    }

    suspend fun loadAndShow(
        enableTrack: Boolean,
        adListener: BannerAdCallback,
        screen: String,
        enableAdWhenAmLevel7AndAmLevelBeta3: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        // With tracking off, the request fails at once with NOT_VALID_ADS_TO_SHOW and no config is
        // fetched.
        if (!enableTrack) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", "unknown")
            return
        }
        AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowAd" }
        // A mutable counter starting at 1, passed by reference to LoadAndShowListener so the
        // listener and this call share the same value.
        val showCount = Ref.IntRef()
        showCount.element = 1
        loadAndShowAdNetwork(
            screen,
            LoadAndShowListener(adListener, screen, enableAdWhenAmLevel7AndAmLevelBeta3, showCount, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    suspend fun loadAndShowAdNetwork(
        screen: String,
        adListener: AdEventListener3,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowAdNetwork" }
        // Nothing is loaded before the SDK reports initialized. The caller's error goes straight
        // to the listener, with no backup attempt.
        if (!SdkInitChecker.isInitialized()) {
            adListener.onAdShowFail(error, "", "unknown")
            AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }
        val adsDto = fetchAdapterList()
        val adapters = adsDto?.adapters
        if (adapters == null || adapters.isEmpty()) {
            notifyAdLoadFailed(screen, itemAds, error, adListener)
            AdLogger.log("IKNativeCollapseNativeController") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
            return
        }

        // Adapters whose disableLoadAndShow is null are kept; only an explicit true removes one.
        val filtered = getAdaptersForScreen(screen)?.filter { it.disableLoadAndShow != true }
        if (filtered == null || filtered.isEmpty()) {
            notifyAdLoadFailed(screen, itemAds, error, adListener)
            return
        }

        // FairBid and Playgap adapters only get their SDK initialized with their appKey here. They
        // are not handled by showAdNetwork, so their units fail there with NO_DATA_TO_LOAD_AD.
        for (adapter in filtered) {
            when (adapter.adNetwork) {
                AdNetwork.AD_FAIR_BID.value -> adapter.appKey?.let { AdFairBidUtils.initialize(it) }
                AdNetwork.PLAYGAP.value -> adapter.appKey?.let { PlaygapUtils.initialize(it) }
            }
        }

        // Flattens every adapter's units into (network, priority, unit) and sorts by priority,
        // highest first, with null counted as 0. AdMob units with priorities 3 and null plus a Max
        // unit with priority 5 give the order Max 5, AdMob 3, AdMob null. The sort is stable, so
        // ties keep the adapter order.
        val adUnits = withContext(kotlinx.coroutines.Dispatchers.Default) {
            filtered.flatMap { adapter ->
                adapter.adUnits.orEmpty().map { adUnit ->
                    Triple(adapter.adNetwork.orEmpty(), adUnit.adPriority, adUnit)
                }
            }.sortedByDescending { it.second ?: 0 }
        }
        if (adUnits.isEmpty()) {
            notifyAdLoadFailed(screen, itemAds, error, adListener)
            AdLogger.log("IKNativeCollapseNativeController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }

        var shown = false
        // Units are tried one after another, each with a fresh AdLoadState. The first success ends
        // the loop, so lower-priority units are never loaded.
        for ((adNetwork, _, adUnit) in adUnits) {
            if (showAdNetwork(screen, adNetwork, adUnit, AdLoadState(adListener))) {
                shown = true
                break
            }
        }
        if (!shown) {
            notifyAdLoadFailed(screen, itemAds, error, adListener)
            AdLogger.log("IKNativeCollapseNativeController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
        }
    }

    /**
     * Shows an ad the loader already holds, without loading one. The listener receives the
     * caller's job.
     */
    fun showAdNormal(
        loader: AdNetworkLoader,
        screen: String,
        adListener: BannerAdCallback,
        itemAds: IKSdkProdWidgetDetailDto,
        job: bf.k1_2
    ) {
        AdLogger.log("IKNativeCollapseNativeController") { "showAdNormal" }
        loader.showAvailableAd(controllerScope, screen, ShowNormalListener(adListener, job, screen, itemAds))
    }

    suspend fun showAdNetwork(
        screen: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        loadState: AdLoadState
    ): Boolean {
        AdLogger.log("IKNativeCollapseNativeController") { "showAdNetwork" }
        // The network string is matched against the AdNetwork values of the three supported
        // loaders.
        if (adNetwork == AdNetwork.AD_MOB.value) {
            return loadAndShowWithLoader(adMobLoader, screen, "", adUnit, loadState)
        }
        if (adNetwork == AdNetwork.AD_MANAGER.value) {
            return loadAndShowWithLoader(adManagerLoader, screen, "", adUnit, loadState)
        }
        if (adNetwork == AdNetwork.AD_MAX.value) {
            // With Max disabled this returns false without calling loadState, and the loop moves
            // on to the next unit.
            val loader = maxLoader ?: return false
            return loadAndShowWithLoader(loader, screen, "", adUnit, loadState)
        }
        // Any other network is reported to loadState as NO_DATA_TO_LOAD_AD and counted as not
        // shown.
        loadState.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        AdLogger.log("IKNativeCollapseNativeController") {
            "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
        }
        return false
    }

    suspend fun loadAndShowWithLoader(
        loader: AdNetworkLoader,
        screen: String,
        adTag: String,
        adUnit: IKAdUnitDto,
        loadState: AdLoadState
    ): Boolean {
        // Bridges the loader's callback to this suspend call. The coroutine stays suspended until
        // LoadResultCallback completes result, and that value decides whether the caller's loop
        // stops.
        val result = CompletableDeferred<Boolean>()
        val scope = controllerScope
        val callback = LoadResultCallback(result, loadState)
        loader.debugLog("showAd load 1")
        loader.loadAd(scope, screen, adUnit, AdNetworkResultListener(loader, scope, adTag, screen, callback))
        return result.await()
    }

    fun notifyAdLoadFailed(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError,
        adListener: AdEventListener3?
    ) {
        AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowBackupAd" }
        // Only an explicit false disables backup; null still lets the code look for a cached ad.
        if (itemAds.enableBackup == false) {
            adListener?.onAdShowFail(error, "", "unknown")
            AdLogger.log("IKNativeCollapseNativeController") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        controllerScope.launchWithNewJob {
            // listOfNotNull drops Max when it is disabled. The first loader, in the order AdMob,
            // Ad Manager, Max, that returns at least one ad from getLoadedAds(false, 1) is used.
            // If none does, the caller's error is reported.
            val loader = listOfNotNull<AdNetworkLoader>(adMobLoader, adManagerLoader, maxLoader)
                .firstOrNull { it.getLoadedAds(false, 1).isNotEmpty() }
            if (loader == null) {
                adListener?.onAdShowFail(error, "", "unknown")
            } else {
                loadBackupAd(loader, screen, adListener)
            }
        }
    }

    fun loadBackupAd(
        loader: AdNetworkLoader,
        screen: String,
        adListener: AdEventListener3?
    ) {
        AdLogger.log("IKNativeCollapseNativeController") { "showAdNetworkBackup_ showAvailableAd" }
        // The listener may be null here and is passed on to NativeCollapseForwarder as is.
        loader.showAvailableAd(controllerScope, screen, NativeCollapseForwarder(adListener))
    }
}
