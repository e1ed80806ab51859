/*
 * Coordinates rewarded-interstitial ads by supplying AdMob and Ad Manager cache loaders, reading
 * the format's config with retries and starting show flows. showRewardAd wraps the caller's reward
 * and timing listeners into one callback and hands it to loadRewardAd. loadRewardAd runs
 * ShowAdFlow on a background coroutine with a fresh priority list and a shared retry-job
 * reference. collectAdPriorities fills such a list from the two caches. The last config read
 * successfully is kept in rewardDto as a fallback, and isAdShowing is the shared on-screen flag.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import android.app.Activity
import app.ads.callbacks2.AdsRewardListener
import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.ads3.AdManagerSource
import com.dortalor.sdk.ik_sdk.ads7.RewardedInterstitialLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.startup.RewardedInterConfigLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

object RewardInterController : AdCacheClearer() {

    override val format: IKAdFormat = IKAdFormat.REWARD_INTER

    /**
     * Created lazily on first use by adMobLoader or collectAdPriorities and then reused, so both
     * read the same cache.
     */
    private val adMobSource by lazy(::RewardedInterstitialLoader)
    override val adMobLoader: AdCacheManager get() = adMobSource

    private val adManagerSource by lazy(::AdManagerSource)
    override val managerLoader: AdCacheManager get() = adManagerSource

    /**
     * This format has no loader on these two networks, and both getters return null on every
     * access.
     */
    override val maxLoader: AdCacheManager? get() = null
    override val fairBidLoader: AdCacheManager? get() = null

    // A new listener is created on every access
    internal val adShowListener: RewardInterShowListener
        get() = RewardInterShowListener()

    override suspend fun fetchAdapterDto(): IKAdapterDto? = RewardedInterConfigLoader().load()

    /**
     * Only getData writes this, and it starts null, so the fallback is null until one read
     * succeeds.
     */
    private var rewardDto: IKSdkRewardInterDto? = null

    /** True while a rewarded interstitial is on screen (RewardedInterListener sets it). */
    var isAdShowing = false
        private set

    /**
     * The only way to change isAdShowing from outside, since its setter is private.
     */
    fun setShowing(showing: Boolean) {
        isAdShowing = showing
    }

    /**
     * Goes through getData, so a config request may wait through four reads and about 2 s before
     * falling back.
     */
    override suspend fun awaitConfigDto(): IKSdkBaseDto? = getData()

    /** Reads the reward-interstitial config up to 4 times, 500 ms apart; falls back to the last one kept */
    suspend fun getData(): IKSdkRewardInterDto? {
        for (attempt in 0 until 4) {
            val dto = AdDataRepository.loadRewardInter()
            if (dto != null) {
                rewardDto = dto
                return dto
            }
            // The wait also follows the fourth miss, so four failed reads take about 4 × 500 =
            // 2000 ms before the kept value is returned.
            delay(500)
        }
        return rewardDto
    }

    // Show reward-interstitial: Load Reward-interstitial from Cache to show
    fun loadRewardAd(activity: Activity, screen: String, callback: AdsCallback2) {
        logLazy { "screen=$screen start run" }

        // A new empty list is made on each call, so priorities from one show attempt do not carry
        // into another.
        val sdkAdPriorities = arrayListOf<SDKAdPriorityDto>()

        // Biến để lưu reference đến job
        val retryJobRef = Ref.ObjectRef<Job?>()

        // The same Ref object goes to the listener and to ShowAdFlow, so a Job stored in it is
        // visible to both.
        val listener = RewardedInterListener(callback, retryJobRef)

        // Returns at once; the flow runs on Dispatchers.Default under the controller's scope, and
        // results reach the caller only through callback.
        scope.launchWithSupervisorJob(Dispatchers.Default) {
            ShowAdFlow(sdkAdPriorities, retryJobRef, callback, activity, screen, listener).run(this)
        }
    }

    /** Show reward-interstitial */
    fun showRewardAd(
        activity: Activity,
        screen: String,
        onRewarded: AdsRewardListener,
        showListener: TimedAdCallback
    ) {
        logAsync("showRewardedAd") { "$screen, start run" }

        // Switches to the main dispatcher first; loadRewardAd then launches its own coroutine on
        // Default.
        scope.launchWithSupervisorJob(Dispatchers.Main) {
            // The showListener shows its loading screen before the ad and closes it afterwards.
            loadRewardAd(activity, screen, TimedRewardShowCallback(RewardedAdCallback(onRewarded, screen), showListener, screen))
        }
    }

    // Adds the ad and show priority of every cached ad of the network to sdkAdPriorities
    suspend fun collectAdPriorities(
        sdkAdPriorities: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        loadKeyRequirementLimit: Int
    ) {
        // Only AD_MOB and AD_MANAGER have caches here, and any other network adds nothing.
        val ads = when (network) {
            AdNetwork.AD_MOB -> adMobSource.getLoadedAds(false, loadKeyRequirementLimit)
            AdNetwork.AD_MANAGER -> adManagerSource.getLoadedAds(false, loadKeyRequirementLimit)
            else -> emptyList()
        }
        // Appends without clearing, so calling this once per network merges the entries into one
        // list.
        for (ad in ads) {
            sdkAdPriorities.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    /**
     * Joins step and message with a colon, e.g. step showRewardedAd and message home, start run
     * give showRewardedAd:home, start run.
     */
    fun logAsync(step: String, message: () -> String) {
        AdLogger.log("IKRewardedInterstitialC") { "$step:${message()}" }
    }

    fun logLazy(message: () -> String) {
        AdLogger.log("IKRewardedInterstitialC") { message() }
    }
}
