/*
 * Coordinates rewarded ads as one singleton built on AdCacheClearer. It supplies a loader per
 * network, the reward config (with retries and a cached fallback) and the show entry points.
 * showRewardAd wraps the caller's listener in reward callbacks, then hands it to loadRewardAd.
 * loadRewardAd runs FlexibleShowOnCall.show on the default dispatcher and gives it a priority list
 * that addAdPriorities fills from the loaders' loaded ads. The object keeps two pieces of mutable
 * state: the last loaded reward config and the isAdShowing flag.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import android.app.Activity
import app.ads.callbacks2.AdsRewardListener
import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.ads3.AdManagerSource
import com.dortalor.sdk.ik_sdk.ads7.AdMobRewardedLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads2.FairBidRewardedAdapter
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.launchOnDispatcher
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.startup.RewardConfigLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object RewardAdManager : AdCacheClearer() {
    override val format: IKAdFormat = IKAdFormat.REWARD

    // -------------------------------------------------------------------------
    // Ad loaders
    // -------------------------------------------------------------------------

    override val adMobLoader: AdCacheManager by lazy { AdMobRewardedLoader() }

    /** MAX loader, null when MAX is not available. */
    // here always: MAX's rewarded loader (ads8.AdLoader2) needs BaseMaxAdLoader, AdLoadTracker, RevenueTracker: defined nowhere.
    override val maxLoader: AdCacheManager? = null

    override val managerLoader: AdCacheManager by lazy { AdManagerSource() }

    /** FairBid loader, null when FairBid is not available. */
    override val fairBidLoader: AdCacheManager? by lazy {
        // The availability check runs once, on first access, and the result is kept. If FairBid is
        // unavailable then, this loader stays null for the life of the process, and every
        // null-safe call below skips it.
        if (!AdFairBidUtils.isAvailable()) null else FairBidRewardedAdapter()
    }

    /**
     * Holds the last config that loaded successfully. It is kept across calls so awaitRewardDto
     * has something to return when a later load fails.
     */
    private var rewardDto: IKSdkRewardDto? = null

    /** True while a rewarded ad is on screen (as AdManager/AdsManager); RewardShowCallback sets it. */
    var isAdShowing = false
        private set

    fun isShowingAd(): Boolean = isAdShowing

    /**
     * Its setter is private, so this is the only way code outside this object can change
     * isAdShowing. isShowingAd reads the same flag.
     */
    fun setLoading(showing: Boolean) {
        isAdShowing = showing
    }

    /** The format's own show events (RewardShowCallback hands them on): the impression is tracked, the rest logged. */
    val adShowListener: AdEventListener2 = object : AdEventListener2 {
        override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            // ifBlank turns whitespace-only strings into empty ones. adUUID is passed unchanged,
            // and recall_ad is always reported as no.
            AdTracker.trackAdShow("reward", "impression", screen.ifBlank { "" },
                "ad_network" to adNetworkName.ifBlank { "" }, "script_name" to scriptName.ifBlank { "" },
                "ad_custom_id" to adUUID, "recall_ad" to "no")
        }

        override fun onAdReady(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
            logAction("showAds") { "$screen, ready $adNetworkName" }

        override fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
            logAction("showAds") { "$screen, onAdRewarded" }
    }

    override suspend fun awaitConfigDto(): IKSdkBaseDto? = awaitRewardDto()

    /**
     * Tries to load the reward config up to four times, 500 ms apart; falls back to the cached one.
     */
    suspend fun awaitRewardDto(): IKSdkRewardDto? {
        var loaded: IKSdkRewardDto? = null
        // The wait also runs after the fourth failure, so a full failure takes four attempts and
        // at least 2000 ms before falling back.
        for (attempt in 0..3) {
            loaded = AdDataRepository.loadReward()
            if (loaded != null) {
                rewardDto = loaded
                return loaded
            }
            delay(500)
        }
        // loaded is always null when the loop ends, so this returns the previously cached
        // rewardDto, which may also be null.
        return loaded ?: rewardDto
    }

    /**
     * Loads the adapter config on the default dispatcher.
     */
    override suspend fun fetchAdapterDto(): IKAdapterDto? = withContext(Dispatchers.Default) {
        // A new RewardConfigLoader is created on every call; nothing here caches the adapter
        // config.
        RewardConfigLoader().load()
    }

    /**
     * Adds the priorities of the loaded ads of one network to the list.
     */
    suspend fun addAdPriorities(list: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int) {
        // The caller's list is changed in place, with one entry appended per loaded ad in the
        // loader's order. A null loader, or any other network, adds nothing. For example, AD_MOB
        // with two loaded ads appends two entries, both tagged with AD_MOB's value.
        val ads: List<IKSdkBaseLoadedAd> = when (network) {
            AdNetwork.AD_MOB -> adMobLoader.getLoadedAds(false, count)
            AdNetwork.AD_MANAGER -> managerLoader.getLoadedAds(false, count)
            AdNetwork.AD_MAX -> maxLoader?.getLoadedAds(false, count) ?: emptyList()
            AdNetwork.AD_FAIR_BID -> fairBidLoader?.getLoadedAds(false, count) ?: emptyList()
            else -> emptyList()
        }
        for (ad in ads) {
            list.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    // ------------------------------------------------------------------
    // Public Reward APIs
    // ------------------------------------------------------------------

    fun loadRewardAd(activity: Activity?, screen: String?, listener: AdsCallback2) {
        logCallback { "$screen, start run" }
        // The wait job shared between the show flow and the callback, which cancels it once the
        // ad shows, closes or fails.
        val isShown = Ref.ObjectRef<Job?>()
        val showCallBack = RewardShowCallback(listener, isShown)
        // A fresh list is made for each call, so priorities from earlier show attempts never carry
        // over.
        val priorities = ArrayList<SDKAdPriorityDto>()

        // The work is launched, so this returns at once. The trailing lambda lets show collect
        // priorities one network at a time through addAdPriorities.
        scope.launchOnDispatcher(Dispatchers.Default) {
            FlexibleShowOnCall.show(
                activity = activity,
                screen = screen,
                listener = listener,
                isShown = isShown,
                listAdPriorities = priorities,
                nextShowListener = showCallBack,
            ) { list, adNetwork, count ->
                addAdPriorities(list, adNetwork, count)
            }
        }
    }

    // ------------------------------------------------------------------
    // Public Reward APIs
    // ------------------------------------------------------------------

    fun showRewardAd(
        activity: Activity?,
        screen: String,
        listener: AdsRewardListener?,
        showListener: TimedAdCallback?,
    ) {
        logAction("showRewardedAd") { "screen=$screen start run" }
        // RewardedAdCallback is created on the main dispatcher. The load flow it starts then moves
        // to the default dispatcher inside loadRewardAd.
        scope.launchOnDispatcher(Dispatchers.Main) {
            val rewardCallback = RewardedAdCallback(listener, screen)
            // with a show listener the loading screen is shown before the ad
            val showCallback: AdsCallback2 = if (showListener != null) {
                TimedRewardShowCallback(rewardCallback, showListener, screen)
            } else {
                // Without a show listener, events go straight through to rewardCallback, and its
                // suspend step does nothing.
                RewardShowDelegate(rewardCallback)
            }
            loadRewardAd(activity, screen, showCallback)
        }
    }

    // ------------------------------------------------------------------
    // Ready check
    // ------------------------------------------------------------------

    suspend fun isAnyAdReady(autoReloadIfNeeded: Boolean): Boolean {
        // Networks are checked in order: AdMob, Ad Manager, MAX, then FairBid. The check stops at
        // the first that has an ad. A null loader counts as not ready.
        if (adMobLoader.isAdAvailable(false, 8)) {
            return true
        }
        if (managerLoader.isAdAvailable(false, 8)) {
            return true
        }
        if (maxLoader?.isAdAvailable(false, 8) == true) {
            return true
        }
        return fairBidLoader?.isAdAvailable(false, 8) == true
    }

    // ------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------

    suspend fun loadAdsInOrder() {
        // The loaders run one after another, each finishing before the next starts. FairBid is not
        // loaded here.
        adMobLoader.loadAll()
        managerLoader.loadAll()
        maxLoader?.loadAll()
    }

    fun logAction(action: String, block: () -> String) {
        // The message lambda is evaluated only when AdLogger runs its own block. The line has the
        // form action:message under the IKRewardC tag.
        AdLogger.d("IKRewardC") { "$action:${block()}" }
    }

    fun logCallback(block: () -> String) {
        AdLogger.d("IKRewardC") { block() }
    }
}
