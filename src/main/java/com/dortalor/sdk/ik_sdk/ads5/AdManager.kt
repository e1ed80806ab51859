/*
 * Coordinates interstitial loading and showing across the per-network loaders on one process-wide
 * coroutine scope. A load first refreshes the inter config and keeps the enabled adapters in
 * show-priority order. It then tries them one at a time until one reports a ready ad, and tells
 * the listener once. A show checks the activity and the showing flag, stamps lastShowTime and
 * hands the work to ShowAdsByPriorityCoroutine. The loaders are lazy, so each is built on first
 * use and then shared.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ads3.InterstitialAdManager
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderHelper
import com.dortalor.sdk.ik_sdk.ads7.InterstitialLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdapterShowPriorityComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The SDK's interstitial: loads a screen's interstitial from the inter config (its adapters in show
 * priority, each network's loader in turn) and shows only an ad that is in a loader's cache.
 */
object AdManager {
    private const val TAG = "IKInterstitialAd"
    /**
     * SupervisorJob keeps one failed load or show from cancelling the others on this scope;
     * Dispatchers.Default keeps the work off the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The inter config; null until loadConfig finds one. */
    var baseDto: IKSdkBaseDto? = null
    val sdkConfig: IKSdkBaseDto? get() = baseDto

    // Each network's interstitial loader; MAX's and FairBid's are in the tree nowhere, so they are absent.
    val adMobLoader: Lazy<InterstitialAdBase?> = lazy { InterstitialLoader() }
    val adManagerLoader: Lazy<InterstitialAdBase?> = lazy { InterstitialAdManager() }
    /**
     * These lazies yield null, so loaderOf returns null for MAX and FairBid and no ad of theirs is
     * ever found.
     */
    val maxLoader: Lazy<InterstitialAdBase?> = lazy { null }
    val fairBidLoader: Lazy<InterstitialAdBase?> = lazy { null }
    val admobInterAd: InterstitialAdBase? get() = adMobLoader.value
    val adManagerInterAd: InterstitialAdBase? get() = adManagerLoader.value
    val maxInterAd: InterstitialAdBase? get() = maxLoader.value
    val fairBidInterAd: InterstitialAdBase? get() = fairBidLoader.value
    /** Playgap's interstitial, shown by the inter screen when its native ad fails (PlayGapInterLoader). */
    val adLoaderHelper: AdLoaderHelper? by lazy { AdLoaderHelper() }

    var lastShowTime = 0L
    var lastDismissTime = 0L
    var lastAdDismissTime = 0L
    /**
     * Changed only through setAdShowing; show refuses to start while it is true.
     */
    var isAdShowing = false
        private set

    fun setAdShowing(showing: Boolean) { isAdShowing = showing }
    fun setShowingAd(showing: Boolean) = setAdShowing(showing)
    fun isShowingAd(): Boolean = isAdShowing

    /**
     * The message lambda is wrapped in another lambda, so it is evaluated only when AdLogger
     * invokes that outer one.
     */
    fun log(label: String, message: () -> Any?) = AdLogger.d(TAG) { "$label: ${message()}" }
    fun logLoad(label: String, message: () -> Any?) = log(label, message)
    fun logShow(label: String, message: () -> Any?) = log(label, message)
    fun logEvent(label: String, message: () -> Any?) = log(label, message)
    fun execute(label: String, message: () -> Any?) = log(label, message)
    fun trackLabel(label: String, message: () -> Any?) = log(label, message)
    fun dispatch(label: String, message: () -> Any?) = log(label, message)

    suspend fun loadConfig() {
        // A failed or null repository read keeps the previous config instead of clearing it.
        baseDto = runCatching { AdDataRepository.loadInter() }.getOrNull() ?: baseDto
    }

    suspend fun awaitReady() = loadConfig()

    /**
     * Maps a network value string to its loader; an unknown or null value gives null.
     */
    fun loaderOf(adNetwork: String?): AdCacheManager? = when (adNetwork) {
        AdNetwork.AD_MOB.value -> adMobLoader.value
        AdNetwork.AD_MANAGER.value -> adManagerLoader.value
        AdNetwork.AD_MAX.value -> maxLoader.value
        AdNetwork.AD_FAIR_BID.value -> fairBidLoader.value
        else -> null
    }

    /** Loads an interstitial for the screen; the listener hears once, loaded or failed. */
    fun loadAd(screen: String, listener: AdLoadListener) {
        // Returns at once; the work runs on scope, and the listener is called from that coroutine,
        // off the main thread.
        scope.launch { loadAdsOf(screen, listener) }
    }

    /** The splash's first interstitial (LoadInterstitialCoroutine), for the "start" screen. */
    fun loadAdWithCallback(listener: AdLoadListener) = loadAd("start", listener)

    suspend fun loadAdsOf(screen: String, listener: AdLoadListener) {
        awaitReady()
        // An adapter counts as enabled unless enable is exactly false, so a null enable is kept.
        val adapters = baseDto?.adapters?.filter { it.enable != false }?.sortedWith(AdapterShowPriorityComparator())
        // A missing config and an empty list of enabled adapters both end here with
        // NO_DATA_TO_LOAD_AD.
        if (adapters.isNullOrEmpty()) {
            logLoad("loadAd") { "$screen no data" }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        loadAds(adapters, listener)
    }

    /** Each adapter in the given order, until one has an ad ready. */
    suspend fun loadAds(adapters: List<IKAdapterDto>, listener: AdLoadListener) {
        // Each LoadAdCoroutine receives this counter; the loop reads it after each load() returns
        // and stops at the first adapter that leaves it above zero.
        val ready = AtomicInteger(0)
        for (dto in adapters) {
            LoadAdCoroutine(dto, scope, ready).load()
            if (ready.get() > 0) break
        }
        // With three adapters where only the second raises the count, the third is never tried and
        // onAdLoaded is called. If none raises it, the listener gets NO_AD_FROM_SERVER.
        if (ready.get() > 0) listener.onAdLoaded() else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /** Adds the show and ad priority of each valid cached ad of [network] to [adList]. */
    suspend fun loadAdsOf(adList: ArrayList<SDKAdPriorityDto>, network: AdNetwork, timeoutHours: Int) {
        // A network without a loader adds nothing to the list.
        loaderOf(network.value)?.getLoadedAds(false, timeoutHours)?.forEach {
            adList.add(SDKAdPriorityDto(network.value, it.adPriority, it.showPriority))
        }
    }

    /** The best valid cached ad over all networks (show priority, then ad priority), or null. */
    suspend fun bestReadyAd(): IKSdkBaseLoadedAd? =
        listOf(AdNetwork.AD_MOB, AdNetwork.AD_MANAGER, AdNetwork.AD_MAX, AdNetwork.AD_FAIR_BID)
            .flatMap { loaderOf(it.value)?.getLoadedAds(false, 8) ?: emptyList() }
            .sortedWith(compareByDescending<IKSdkBaseLoadedAd> { it.showPriority }.thenByDescending { it.adPriority })
            .firstOrNull()

    /** Whether any network's loader holds a valid interstitial. */
    suspend fun isAnyAdReady(autoReload: Boolean): Boolean =
        listOf(adMobLoader, adManagerLoader, maxLoader, fairBidLoader).any { it.value?.isAdAvailable(autoReload, 8) == true }

    /** A failed show of the screen's interstitial: logged, and the listener hears the error. */
    fun reportShowError(activity: Activity?, screen: String, error: IKAdError, listener: AdShowCallback) {
        logShow("showAd") { "$screen show failed $error" }
        listener.onAdShowFail(error)
    }

    /**
     * Shows the best cached ad through its network (ShowAdsByPriorityCoroutine); with none cached the
     * callback hears NO_AD_FROM_SERVER (InterAdCallback).
     */
    fun show(activity: Activity?, screen: String, callback: AdShowCallback, inApp: Boolean, display: TimedAdCallback?) {
        scope.launch {
            // The activity check comes first: null gives CONTEXT_NOT_VALID, and an ad already on
            // screen gives NOT_VALID_ADS_TO_SHOW.
            if (activity == null || isAdShowing) {
                logShow("showAd") { "$screen nothing to show" }
                callback.onAdShowFail(IKAdError(if (activity == null) IKSdkErrorCode.CONTEXT_NOT_VALID else IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            // Stamped when the show is attempted, before any ad is looked up.
            lastShowTime = System.currentTimeMillis()
            val session = Ref.ObjectRef<Job?>()
            // The same empty session ref and callback go to both ShowAdsByPriorityCoroutine and
            // its InterAdCallback.
            with(ShowAdsByPriorityCoroutine(ArrayList(), session, callback, activity, screen, InterAdCallback(session, callback, false, activity))) { run() }
        }
    }
}
