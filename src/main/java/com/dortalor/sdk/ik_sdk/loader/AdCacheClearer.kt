/*
 * Base for a format manager that turns a screen's request into loads across its network loaders.
 * loaderOf maps an adapter's network to a loader, and loadOne turns that loader's listener into a
 * suspend call. loadSequential and loadParallel then walk the adapter list until one loads.
 * preloadAds fills config, which getAdsForScreen reads; register hands the work to
 * PremiumLoadCoroutine in this manager's own scope.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One ad format's manager (reward, rewarded interstitial, native full screen ...): its config (adapters,
 * loadMode, maxQueue) and one loader per network; loads a screen's adapters one after another ("seq") or
 * up to maxQueue at a time, and tells the listener once.
 */
abstract class AdCacheClearer {
    abstract val format: IKAdFormat
    abstract val adMobLoader: AdCacheManager
    abstract val managerLoader: AdCacheManager
    open val maxLoader: AdCacheManager? get() = null
    open val fairBidLoader: AdCacheManager? get() = null

    /**
     * SupervisorJob keeps one failed screen load from cancelling the others launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var config: IKSdkBaseDto? = null

    /** The format's config from the SDK's store, null when there is none. */
    abstract suspend fun awaitConfigDto(): IKSdkBaseDto?
    open suspend fun fetchAdapterDto(): IKAdapterDto? = null

    fun log(label: String, message: () -> String) = AdLogger.d("IK_${format.name}") { "$label: ${message()}" }

    suspend fun preloadAds() {
        // A null from the store keeps the config already held instead of clearing it.
        config = awaitConfigDto() ?: config
    }

    /**
     * Unknown networks, and optional loaders a subclass does not provide, give null, which loadOne
     * reports as AD_NETWORK_NULL.
     */
    fun loaderOf(adNetwork: String?): AdCacheManager? = when (adNetwork) {
        AdNetwork.AD_MOB.value -> adMobLoader
        AdNetwork.AD_MANAGER.value -> managerLoader
        AdNetwork.AD_MAX.value -> maxLoader
        AdNetwork.AD_FAIR_BID.value -> fairBidLoader
        else -> null
    }

    /** The enabled adapters of the config, highest show priority first. */
    fun getAdsForScreen(screenId: String): List<IKAdapterDto>? =
        config?.adapters?.filter { it.enable != false }?.sortedWith(AdapterShowPriorityComparator())

    /** Loads one adapter with its network's loader; null when it loaded, else the error. */
    suspend fun loadOne(scope: CoroutineScope, adapter: IKAdapterDto): IKAdError? {
        val loader = loaderOf(adapter.adNetwork) ?: return IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
        // Resumed once with the listener's first answer; the isActive checks skip later answers
        // and answers that arrive after cancellation.
        return suspendCancellableCoroutine { cont ->
            loader.loadAd(scope, adapter, object : AdLoadListener {
                override fun onAdLoaded() { if (cont.isActive) cont.resume(null) }
                override fun onAdLoadFail(error: IKAdError) { if (cont.isActive) cont.resume(error) }
            })
        }
    }

    /** Adapters in order until one loads. */
    suspend fun loadSequential(scope: CoroutineScope, adapters: List<IKAdapterDto>, callback: AdLoadListener) {
        var last = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        for (adapter in adapters) {
            // The first adapter that loads ends the walk with onAdLoaded. For example, if A fails
            // and B loads, C is never tried. If all fail, the last error is reported; an empty
            // list reports NO_AD_FROM_SERVER.
            last = loadOne(scope, adapter) ?: return callback.onAdLoaded()
        }
        callback.onAdLoadFail(last)
    }

    /** maxQueue adapters at a time (all when maxQueue <= 0); loaded when any of them loaded. */
    suspend fun loadParallel(scope: CoroutineScope, maxQueue: Int, adapters: List<IKAdapterDto>, callback: AdLoadListener) {
        var last = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        // maxQueue 2 over five adapters gives batches of 2, 2 and 1. maxQueue 0 puts all five in
        // one batch. The coerce keeps the size positive for an empty list, which then yields no
        // batches.
        for (batch in adapters.chunked(if (maxQueue > 0) maxQueue else adapters.size.coerceAtLeast(1))) {
            // coroutineScope waits for the whole batch, so every load in it finishes before the
            // next batch or the callback.
            val errors = coroutineScope { batch.map { async { loadOne(scope, it) } }.awaitAll() }
            if (errors.any { it == null }) return callback.onAdLoaded()
            last = errors.last() ?: last
        }
        callback.onAdLoadFail(last)
    }

    /** A screen's load (RewardAdLoader): PremiumLoadCoroutine (config, then MediationLoadCoroutine's network loaders). */
    fun register(screenAd: String, callback: AdLoadListener) {
        scope.launch { PremiumLoadCoroutine(callback, this@AdCacheClearer, screenAd, scope).load() }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every format manager; volatile so a write is
         * seen on all threads.
         */
        @Volatile
        var isLoading = false
            private set

        fun setLoading(loading: Boolean) { isLoading = loading }
        fun cancelJob(job: Job?) { job?.cancel() }
        /**
         * Anything that is not a Job, null included, is ignored.
         */
        fun clear(job: Any?) { (job as? Job)?.cancel() }
    }
}
