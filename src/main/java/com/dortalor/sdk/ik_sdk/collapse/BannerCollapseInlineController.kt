/*
 * Singleton repository for the inline collapsible-banner format that ties four network controllers
 * (AdMob, Ad Manager, MAX, FairBid) to one show pipeline. A show request goes from showInlineAd or
 * showAd into a background coroutine, then showAdNormal and loadAndShowAd. loadAndShowAd fetches
 * server config filtered to inline adapters, initializes the FairBid and Playgap SDKs, sorts the
 * ad units and tries them one by one through loadAdForNetwork. Each attempt suspends until its
 * listener reports a result. Any empty stage, or failure of every unit, falls through to
 * showBackupAd, and getLoadedAdPriorities separately reports cached ads per network for priority
 * comparison.
 */
package com.dortalor.sdk.ik_sdk.collapse

import android.view.ViewGroup
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidInlineController
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads3.InlineBannerLoader
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils
import com.dortalor.sdk.ik_sdk.ads7.InlineBannerSizeProvider
import com.dortalor.sdk.ik_sdk.ads8.AdMaxInlineController
import com.dortalor.sdk.ik_sdk.ads8.AdViewKind
import com.dortalor.sdk.ik_sdk.show.AdEventListener
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.core.AdRepository
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object BannerCollapseInlineController : AdRepository() {

    private val adMobController by lazy {
        InlineBannerSizeProvider().apply { adTypeName = "banner_collapse_c1_il" }
    }

    private val adManagerController by lazy {
        InlineBannerLoader().apply { adFormat = "banner_collapse_c1_il" }
    }

    /**
     * Yields null when the FairBid SDK is unavailable; lazy runs this check once, so a null result
     * is kept for the life of the process.
     */
    private val adFairBidController by lazy {
        if (AdFairBidUtils.isAvailable()) {
            AdFairBidInlineController().apply { adFormat = "banner_collapse_c1_il" }
        } else {
            null
        }
    }

    /**
     * Same pattern as FairBid: null when AdViewKind.isAvailable() is false, fixed after first
     * access.
     */
    private val adMaxController by lazy {
        if (AdViewKind.isAvailable()) {
            AdMaxInlineController().apply { adFormat = "banner_collapse_c1_il" }
        } else {
            null
        }
    }

    override val adFormat: IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C1_IL

    /**
     * Asks each network for up to 8 cached ads in the order AdMob, Ad Manager, MAX, FairBid. For
     * example, adType "normal_cl" returns only AdMob and Ad Manager entries, while a null adSize
     * or null adType includes all four networks.
     */
    suspend fun getLoadedAdPriorities(adSize: IKAdSizeDto?, isPreload: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        addLoadedAdPriorities(isPreload, adSize, priorities, AdNetwork.AD_MOB, 8)
        addLoadedAdPriorities(isPreload, adSize, priorities, AdNetwork.AD_MANAGER, 8)
        // MAX and FairBid only serve normal or adaptive sizes
        if (adSize?.adType != null && adSize?.adType != "normal" && adSize?.adType != "adaptive") {
            return priorities
        }
        addLoadedAdPriorities(isPreload, adSize, priorities, AdNetwork.AD_MAX, 8)
        addLoadedAdPriorities(isPreload, adSize, priorities, AdNetwork.AD_FAIR_BID, 8)
        return priorities
    }

    override fun getAdManagerController(): AdCacheManager = adManagerController

    override fun getAdMaxController(): AdCacheManager? = adMaxController

    override fun getAdMobController(): AdCacheManager = adMobController

    override fun getAdFairBidController(): AdCacheManager? = adFairBidController

    override suspend fun loadAdapterConfig() = AdConfigCache.loadConfig()

    /**
     * Appends one priority entry per usable cached ad of the given network; a null MAX or FairBid
     * controller, or any other network, contributes nothing.
     */
    suspend fun addLoadedAdPriorities(
        isPreload: Boolean,
        adSize: IKAdSizeDto?,
        priorities: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        count: Int
    ) {
        val loadedAds: List<IKSdkBaseLoadedAd> = when (network) {
            AdNetwork.AD_MOB -> AdCacheManager.getLoadedAds(adMobController, isPreload, count)
            AdNetwork.AD_MANAGER -> AdCacheManager.getLoadedAds(adManagerController, isPreload, count)
            AdNetwork.AD_MAX -> adMaxController?.let { AdCacheManager.getLoadedAds(it, isPreload, count) } ?: emptyList()
            AdNetwork.AD_FAIR_BID -> adFairBidController?.let { AdCacheManager.getLoadedAds(it, isPreload, count) } ?: emptyList()
            else -> emptyList()
        }

        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            // A throw from next() is turned into null, which then ends the scan like a missing
            // entry.
            val ad = runCatching { iterator.next() }.getOrNull()
            // break ends the whole scan, so ads after the first null entry or null view are never
            // reported.
            if (ad == null || (ad.loadedAd as ViewGroup?) == null) break
            // An ad is skipped only when its size is non-null, differs from the request, and the
            // requested type is neither "normal" nor "adaptive". A request of "normal" keeps every
            // ad, and an ad with a null size is always kept.
            if (ad.adSizeDto != adSize && ad.adSizeDto != null && adSize?.adType != "normal" && adSize?.adType != "adaptive") continue

            priorities.add(
                SDKAdPriorityDto(
                    network.value,
                    ad.adPriority,
                    ad.showPriority
                )
            )
        }
    }

    /**
     * Returns at once; the fresh SupervisorJob passed to launch becomes the parent of the IO
     * coroutine instead of adScope's own job.
     */
    fun showAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        listener: AdEventListener3?,
        isValid: Boolean,
        retryOnFail: Boolean
    ) {
        AdLogger.log("IKBannerCollapseInlineController") { "showAdNormal" }
        val adListener = listener as AdEventListener?
        adScope.launch(SupervisorJob() + Dispatchers.IO) {
            showAdNormal(isValid, adListener, screen, retryOnFail, itemAds)
        }
    }

    /**
     * An invalid request fails immediately with an empty script name and "unknown". Otherwise the
     * listener is wrapped in a DelegatingAdCallback that carries the retry flag and a show counter
     * starting at 1.
     */
    suspend fun showAdNormal(
        isValid: Boolean,
        listener: AdEventListener?,
        screen: String,
        retryOnFail: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        if (!isValid) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", "unknown")
            return
        }

        AdLogger.log("IKBannerCollapseInlineController") { "showAdNormal_ loadAndShow" }
        // A mutable box, so DelegatingAdCallback holds the same counter instance rather than a
        // copied value.
        val showCount = Ref.IntRef()
        showCount.element = 1

        loadAndShowAd(
            screen,
            DelegatingAdCallback(listener, screen, retryOnFail, showCount, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    /**
     * Always marks the request valid and enables retry on failure.
     */
    fun showInlineAd(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdEventListener?) {
        showAd(screen, itemAds, listener, true, true)
    }

    /**
     * Four misses in a row cost 4 × 500 = 2000 ms, because the delay also runs after the last
     * miss.
     */
    override suspend fun fetchCustomDto(): IKSdkBaseDto? {
        // Up to 4 attempts, waiting 500 ms after each miss
        var customDto: IKSdkBannerCollapseCustomDto? = null
        for (attempt in 0 until 4) {
            customDto = AdDataRepository.getBannerCollapseCustomDto()
            if (customDto != null) break
            delay(500)
        }
        // With no config, the previous adsDto is returned unchanged, which may be null.
        val dto = customDto ?: return adsDto

        // adsDto is overwritten on every successful fetch. Only adapters tagged "inline" are kept,
        // and a null adapter list becomes empty. If filtering throws, adsDto falls back to an
        // unfiltered copy.
        runCatching {
            adsDto = dto.copy()
            val inlineAdapters = dto.adapters?.filter { it.customTag == "inline" } ?: emptyList()
            adsDto?.adapters = ArrayList(inlineAdapters)
        }.onFailure {
            adsDto = dto.copy()
        }
        return adsDto
    }

    suspend fun loadAndShowAd(
        screen: String,
        callback: DelegatingAdCallback,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowAd" }
        val scriptName = ""
        // When the preload gate refuses, the callback gets the caller's error and nothing is
        // fetched.
        if (!AdPreloadChecker.canLoadAd()) {
            callback.onAdShowFail(error, scriptName, "unknown")
            AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }
        // Mutates the caller's item so every later step sees the "normal_cl" size.
        itemAds.setAdSize(IKAdSizeDto("normal_cl"))

        val customDto = fetchCustomDto()
        // A null config, null adapters or an empty inline list all lead to the backup path.
        if (customDto?.adapters.isNullOrEmpty()) {
            showBackupAd(screen, itemAds, error, callback)
            AdLogger.log("IKBannerCollapseInlineController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }

        // Adapters with disableLoadAndShow set to true are dropped; a null flag keeps the adapter.
        val adapters = getAdaptersForScreen(screen)?.filterNot { it.disableLoadAndShow == true }
        if (adapters.isNullOrEmpty()) {
            showBackupAd(screen, itemAds, error, callback)
            return
        }

        // SDK initialization happens before sorting, and only for FairBid and Playgap adapters
        // that carry an appKey; adapters without a key are passed over.
        adapters.forEach {
            if (it.adNetwork == AdNetwork.AD_FAIR_BID.value) {
                it.appKey?.let { appKey ->
                    AdFairBidUtils.initialize(appKey)
                }
            } else if (it.adNetwork == AdNetwork.PLAYGAP.value) {
                it.appKey?.let { appKey ->
                    PlaygapUtils.initialize(appKey)
                }
            }
        }

        // Sorting runs on the IO dispatcher; the result is consumed back in the calling context.
        val adUnits = withContext(Dispatchers.IO) {
            getSortedAdUnits(adapters, itemAds)
        }
        if (adUnits.isEmpty()) {
            showBackupAd(screen, itemAds, error, callback)
            AdLogger.log("IKBannerCollapseInlineController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }

        // Try each unit in order until one is shown
        var isShown = false
        // Only the network and unit components are used. Units run strictly in sequence because
        // each call suspends until shown or failed, and each attempt gets its own
        // DelegatingAdListener around the shared callback.
        for ((adNetwork, _, adUnit) in adUnits) {
            if (loadAdForNetwork(screen, adNetwork, adUnit, DelegatingAdListener(callback))) {
                isShown = true
                break
            }
        }
        if (!isShown) {
            showBackupAd(screen, itemAds, error, callback)
            AdLogger.log("IKBannerCollapseInlineController") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
        }
    }

    /**
     * Shows an already cached ad through InlineBannerListener, which receives the caller's job,
     * screen and item.
     */
    fun showAdNetwork(
        loader: AdNetworkLoader,
        screen: String,
        listener: AdEventListener?,
        itemAds: IKSdkProdWidgetDetailDto,
        job: Job
    ) {
        AdLogger.log("IKBannerCollapseInlineController") { "showAdNetwork" }
        loader.showAvailableAd(adScope, screen, InlineBannerListener(listener, job, screen, itemAds))
    }

    /**
     * AdMob and Ad Manager return their result directly. MAX or FairBid with a null controller
     * return false without notifying the listener. Any other network string, such as Playgap,
     * reports NO_DATA_TO_LOAD_AD and returns false, so loadAndShowAd moves on to the next unit.
     */
    suspend fun loadAdForNetwork(
        screen: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        listener: DelegatingAdListener
    ): Boolean {
        AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowAdNetwork" }
        if (adNetwork == AdNetwork.AD_MOB.value) {
            return loadAndShowAdNetwork(adMobController, screen, "", adUnit, listener)
        }
        if (adNetwork == AdNetwork.AD_MANAGER.value) {
            return loadAndShowAdNetwork(adManagerController, screen, "", adUnit, listener)
        }

        var isShown = false
        if (adNetwork == AdNetwork.AD_MAX.value) {
            val controller = adMaxController
            if (controller != null) {
                isShown = loadAndShowAdNetwork(controller, screen, "", adUnit, listener)
            }
        } else if (adNetwork == AdNetwork.AD_FAIR_BID.value) {
            val controller = adFairBidController
            if (controller != null) {
                isShown = loadAndShowAdNetwork(controller, screen, "", adUnit, listener)
            }
        } else {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdLogger.log("IKBannerCollapseInlineController") {
                "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
            }
        }
        return isShown
    }

    suspend fun loadAndShowAdNetwork(
        loader: AdNetworkLoader,
        screen: String,
        scriptName: String,
        adUnit: IKAdUnitDto,
        listener: DelegatingAdListener
    ): Boolean {
        // Completed by the listener once the show succeeds or fails
        val result = CompletableDeferred<Boolean>()
        // AdShowStateListener receives the deferred and the delegating listener, so completing the
        // deferred is what resumes the await below.
        loader.loadAndShowAdUnit(adScope, screen, scriptName, adUnit, AdShowStateListener(result, listener))
        return result.await()
    }

    /**
     * Backup is skipped only when enableBackup is explicitly false; null counts as enabled.
     */
    fun showBackupAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError,
        listener: AdEventListener3?
    ) {
        AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowBackupAd" }
        if (itemAds.enableBackup == false) {
            listener?.onAdShowFail(error, "", "unknown")
            AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        // Unlike showAd, no dispatcher is added here, so the coroutine uses adScope's own
        // dispatcher.
        adScope.launch(SupervisorJob()) {
            showAvailableBackupAd(listener, error, screen)
        }
    }

    /**
     * Shows a cached ad and forwards its events to the listener through InlineCollapseForwarder.
     */
    fun showAdNetworkBackup(loader: AdNetworkLoader, screen: String, listener: AdEventListener3?) {
        AdLogger.log("IKBannerCollapseInlineController") { "showAdNetworkBackup_ showAvailableAd" }
        loader.showAvailableAd(adScope, screen, InlineCollapseForwarder(listener))
    }
}
