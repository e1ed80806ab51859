/*
 * Gathers the SDK's public entry points in one class, with the static state on its companion:
 * open-ad loading and showing, remote config, logging and the registration of activities for the
 * resume ad. Open-ad loads refresh the open config from AdDataRepository, keep the enabled
 * adapters in show-priority order and run them together through FirstAdLoader. showOpen picks the
 * cached ad with the highest show priority, then ad priority, and starts that network's show on
 * the main thread. It routes the show's events to the caller and to the app's OpenAdCallback. The
 * instance holds the rewarded-ad listener maps, which release empties.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import app.ads.callbacks2.AdLoadFailListener
import app.ads.callbacks2.AdsRewardListener
import app.ads.callbacks2.AdsShowListener
import app.ads.callbacks2.DataCallback
import app.ads.callbacks2.FailableDataCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ads.AppOpenAdListener
import com.dortalor.sdk.ik_sdk.ads.RewardClaimListener
import com.dortalor.sdk.ik_sdk.ads3.AdManagerLoader
import com.dortalor.sdk.ik_sdk.ads3.AppOpenShowJob
import com.dortalor.sdk.ik_sdk.ads7.AdMobLoader
import com.dortalor.sdk.ik_sdk.ads7.AppOpenShow
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.IAdsListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdapterShowPriorityComparator
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.playgap.sdk.PlaygapAds
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's entry point, which the app and the SDK's own parts reach as "AdsManager" (the SDK controller,
 * the open-ad manager, the rewarded-ad holder): one class over the code beside it. Static members sit on
 * the companion; the rewarded-ad role is an instance (DortalorInterController builds one; its loads go
 * through callbacks.RewardAdLoader). Loads go through the SDK's config and network loaders; no ad network
 * is reachable, so they end in the SDK's no-ad branches; remote config goes through FirebaseRemoteConfig.
 */
class AdsManager {
    /** Rewarded-ad role: the scope of the screen that loads, and the listeners by request key. */
    var lifecycleScope: CoroutineScope? = null
    /**
     * IO dispatcher with SupervisorJob, so one failed child does not cancel the rest.
     */
    val adScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by request key; ConcurrentHashMap lets loads finish on other threads while the map is
     * read or changed.
     */
    val loadListeners = ConcurrentHashMap<String, Any>()
    val showListeners = ConcurrentHashMap<String, AdsRewardListener>()
    val repository = lazy { AdDataRepository }

    /** The rewarded load's result for the app's listener kept under [key] (as ads5.KeyedLoadListener does). */
    fun loadCallback(key: String): AdLoadListener = object : AdLoadListener {
        // A success only drops the listener for the key; nothing is called on it.
        override fun onAdLoaded() { loadListeners.remove(key) }
        // remove returns the stored listener, so each key is answered at most once. A listener
        // that is not an AdLoadFailListener, or a key already removed, hears nothing.
        override fun onAdLoadFail(error: IKAdError) { (loadListeners.remove(key) as? AdLoadFailListener)?.onAdLoadFail(error) }
    }

    fun log(fileName: String, text: () -> String) = showLogSdk(fileName, text)

    fun release() {
        // Empties both maps and drops the scope reference; adScope itself is left running.
        loadListeners.clear()
        showListeners.clear()
        lifecycleScope = null
    }

    fun showLogSdk(tag: String, msg: () -> String) = Companion.showLogSdk(tag, msg)

    /** Open-ad role: the open config's enabled adapters through each network's open loader; the listener hears a failure. */
    fun loadAppOpenAd(listener: AdLoadFailListener?) = loadOpen(AppOpenAdListener(listener))

    /** Open-ad show (the resume ad) through [showOpen]; the listener hears the close, shown or not. */
    fun showAd(activity: Activity?, screen: String, listener: IAdsListener?) {
        // A dismiss and a failed show both end in onClose on the main-thread scope; a show that
        // succeeds does not reach the listener until it is dismissed.
        showOpen(activity, screen, object : AdShowCallback {
            override fun onAdDismiss() { mUiScope.launch { listener?.onClose() } }
            override fun onAdShowFail(error: IKAdError) {
                showLogSdk("showAd") { "$screen: ${error.message}" }
                mUiScope.launch { listener?.onClose() }
            }
        })
    }

    /** Playgap's reward-claim screen over [activity]; the listener hears it shown, failed or closed (RewardClaimListener). */
    fun showClaimConfirmAd(activity: Activity?, listener: AdsShowListener?) {
        PlaygapAds.claimRewards(activity, RewardClaimListener(listener))
    }

    /** Init role (SdkConfigInitializer, the app's start): starts SdkInit once for the application. */
    fun initConfig(context: Context) {
        // This is an identity check on the application context. init runs when SdkInit holds no
        // context or a different one, and is skipped when called again from any activity of the
        // same app.
        if (SdkInit.appContext !== context.applicationContext) SdkInit.init(context)
    }

    fun initAdsConfig(context: Context) {}

    companion object {
        const val AD_REVENUE_KEY = "ad_revenue_sdk"
        const val AD_REVENUE_SECONDARY_KEY = "ad_revenue_sdk_secondary"
        const val AD_REVENUE_ALL_USER_KEY = "ad_revenue_all_user"
        const val AD_REVENUE_NOT_ADS_USER_KEY = "ad_revenue_not_ads_user"

        @JvmField
        val INSTANCE = AdsManager()

        @JvmStatic
        val instance: AdsManager get() = INSTANCE

        val controller: AdsManager get() = INSTANCE

        /** The splash / consent role (DelayedSplashLoader, ConsentDismissListener): this companion. */
        val adLoader: Companion get() = this

        /** The splash's open-ad load (OpenAdsLoadCoroutine): this companion. */
        val openAdLoader: Companion get() = this

        /** The open config's enabled adapters through each network's open loader; the listener hears loaded or failed. */
        fun loadOpen(listener: AdLoadListener) {
            // Runs on the companion's Default scope, so the listener is called from there rather
            // than on the main thread.
            scope.launch {
                awaitReady()
                // enable counts as on unless it is exactly false; a null config or an empty list
                // fails with NO_DATA_TO_LOAD_AD.
                val adapters = config?.adapters?.filter { it.enable != false }?.sortedWith(AdapterShowPriorityComparator())
                if (adapters.isNullOrEmpty()) listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                else loadAds(adapters, listener)
            }
        }

        /**
         * mUiScope delivers app-facing callbacks on the main thread; scope runs the loads and the
         * show lookup off it.
         */
        val mUiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        val mRepository: AdDataRepository? get() = AdDataRepository

        var isEnableFixBug33Pixel5Value = false
        var disableFirstAd = false
        var firstAdsType = "open"

        /**
         * Volatile, so a showing state written from show callbacks is seen by other threads that
         * call isShowingAd.
         */
        @Volatile
        private var adShowing = false
        @Volatile
        private var loading = false
        /**
         * Set by setCallbackOpenAd; showOpen tells it of every showed, dismiss and show-fail
         * event, after the caller's listener.
         */
        private var openAdCallback: OpenAdCallback? = null
        /**
         * Holds class names, so registering the same activity class twice keeps one entry.
         */
        private val resumeAdActivities = LinkedHashSet<String>()

        fun showLogSdk(tag: String, msg: () -> String) = AdLogger.log("IKSdk") { "$tag: ${msg()}" }

        fun log(tag: String, msg: () -> String) = showLogSdk(tag, msg)
        fun postLog(tag: String, msg: () -> String) = showLogSdk(tag, msg)
        fun trace(tag: String, msg: () -> String) = showLogSdk(tag, msg)

        /** Open-ad role: the open config and one loader per network (MAX's open loader is in the tree nowhere). */
        var config: IKSdkBaseDto? = null
        /**
         * The open loaders are built lazily on first use. adMaxLoader always yields null, so
         * listOfNotNull in showOpen drops it and no MAX ad is picked.
         */
        val adMobLoader: Lazy<AdCacheManager> = lazy { AdMobLoader() }
        val adManagerLoader: Lazy<AdCacheManager?> = lazy { AdManagerLoader() }
        val adMaxLoader: Lazy<AdCacheManager?> = lazy { null }

        /** Each adapter through its network's loader at once (FirstAdLoader); loaded when any loaded. */
        suspend fun loadAds(adapters: List<IKAdapterDto>, listener: AdLoadListener) =
            coroutineScope { FirstAdLoader(adapters, listener).loadFirstAdInner(this) }

        @JvmStatic
        fun taggedMessage(text: String, msg: () -> Any?): String = "$text:${msg()}"

        @JvmStatic
        fun taggedDetailMessage(text: String, msg: () -> Any?): String = "$text detail:${msg()}"

        fun initialize() = showLogSdk("initialize") { "start" }
        fun initializeMobileAdsSdk() = showLogSdk("initializeMobileAdsSdk") { "start" }
        fun getFirstAdType(): String = firstAdsType

        fun isShowingAd(): Boolean = adShowing
        fun setAdShowing(showing: Boolean) { adShowing = showing }
        fun setLoading(value: Boolean) { loading = value }
        suspend fun awaitReady() {
            // A failed or null read keeps the previous open config.
            config = runCatching { AdDataRepository.loadOpen() }.getOrNull() ?: config
        }

        /** Loads the open ad again for the screen (after a show or a failed show); the listener hears the result. */
        fun reloadAd(screen: String, listener: AdLoadListener) {
            scope.launch {
                awaitReady()
                val adapters = config?.adapters?.filter { it.enable != false }?.sortedWith(AdapterShowPriorityComparator())
                showLogSdk("reloadAd") { "screen=$screen" }
                if (adapters.isNullOrEmpty()) listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                else loadAds(adapters, listener)
            }
        }

        fun setCallbackOpenAd(callback: OpenAdCallback?) { openAdCallback = callback }

        fun addActivityEnableShowResumeAd(vararg activities: Class<*>) {
            // Stored by class name, which isResumeAdEnabled compares with the activity's runtime
            // class.
            activities.forEach { resumeAdActivities.add(it.name) }
        }

        fun removeActivityEnableShowResumeAd(vararg activities: Class<*>) {
            activities.forEach { resumeAdActivities.remove(it.name) }
        }

        /**
         * Exact class match: a subclass of a registered activity is not enabled.
         */
        fun isResumeAdEnabled(activity: Activity): Boolean = activity.javaClass.name in resumeAdActivities

        /** Splash / consent: consent is not required here, so the splash goes on with no ad. */
        fun showSplash(activity: Activity?) = showLogSdk("showSplash") { "no ad" }
        fun checkAndLoad(activity: Activity?) = showLogSdk("checkAndLoad") { "no ad network" }
        fun requestConsent(activity: Activity?) = showLogSdk("requestCMPForm") { "consent not required" }

        /** A failed open-ad show: no house ad is in the tree to show instead, so the caller hears the failure. */
        fun handleShowFailed(activity: Activity, screen: String, error: IKAdError, callback: AdShowCallback) {
            showLogSdk("showAds") { "$screen, show failed $error" }
            callback.onAdShowFail(error)
        }

        /**
         * Shows the best cached open ad (show priority, then ad priority) through its network's show
         * (AppOpenShow, AppOpenShowJob); with none cached the listener hears NOT_VALID_ADS_TO_SHOW.
         */
        fun showOpen(activity: Activity?, screen: String, listener: AdShowCallback?) {
            val events = object : AdEventListener2 {
                override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, latency: Int, adUUID: String) {
                    // The showing flag changes before either listener hears; a close and a failed
                    // show both clear it.
                    setAdShowing(true)
                    listener?.onAdShowed(latency)
                    openAdCallback?.onAdShowed()
                }

                override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
                    setAdShowing(false)
                    listener?.onAdDismiss()
                    openAdCallback?.onAdDismiss()
                }

                override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
                    setAdShowing(false)
                    listener?.onAdShowFail(error)
                    openAdCallback?.onAdShowFail(error)
                }
            }
            scope.launch {
                // Each loader offers only the first ad getLoadedAds(false, 4) returns. The pair
                // with the largest show priority wins, and ties go to the larger ad priority. For
                // example, AdMob at show 2, ad 5 and Ad Manager at show 2, ad 7 picks Ad Manager.
                // On a full tie maxWithOrNull keeps the earlier loader, so AdMob wins.
                val loader = listOfNotNull(adMobLoader.value, adManagerLoader.value, adMaxLoader.value)
                    .mapNotNull { loader -> loader.getLoadedAds(false, 4).firstOrNull()?.let { loader to it } }
                    .maxWithOrNull(compareBy({ it.second.showPriority }, { it.second.adPriority }))?.first
                showLogSdk("showOpen") { "$screen: ${loader?.adNetwork?.value}" }
                // The choice is made off the main thread, and the show starts on it.
                withContext(Dispatchers.Main) {
                    // A null activity is checked first, after the lookup has already run.
                    // Otherwise the loader's concrete class picks the show path, and no ad or any
                    // other loader class fails with NOT_VALID_ADS_TO_SHOW through the same events.
                    when {
                        activity == null -> events.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                        loader is AdMobLoader -> AppOpenShow(loader, events, screen, activity).show()
                        loader is AdManagerLoader -> AppOpenShowJob(loader, events, screen, activity).showAd()
                        else -> events.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                    }
                }
            }
        }

        /**
         * Declared suspend but has no suspension point; it calls the instance method directly on
         * the caller's thread.
         */
        suspend fun showClaimConfirmAdAsync(activity: Activity?, listener: AdsShowListener?) =
            INSTANCE.showClaimConfirmAd(activity, listener)

        /** The remote values as the SDK holds them: FirebaseRemoteConfig's, empty when it is not there. */
        fun getRemoteConfigData(): HashMap<String, IKRemoteConfigValue> {
            val out = HashMap<String, IKRemoteConfigValue>()
            // Any exception from getInstance or all yields an empty map.
            runCatching { FirebaseRemoteConfig.getInstance().all }.getOrNull()
                ?.forEach { (key, value) -> out[key] = IKRemoteConfigValue(value) }
            return out
        }

        /**
         * Fetches and activates remote config, then hands the app every value; without a Firebase
         * project (FirebaseApp not initialised) the fetch fails and the app keeps its defaults.
         */
        fun fetchNewRemoteConfigData(callback: DataCallback?) {
            // Only getInstance is guarded; on failure the callback gets the caught exception and
            // nothing is fetched.
            val remoteConfig = try {
                FirebaseRemoteConfig.getInstance()
            } catch (e: Exception) {
                showLogSdk("fetchNewRemoteConfigData") { "no remote config: ${e.message}" }
                callback?.onFail(IKError(e))
                return
            }
            // The completion listener moves to mUiScope, so both outcomes reach the callback on
            // the main thread; on success the callback gets a fresh map of all values.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                mUiScope.launch {
                    if (task.isSuccessful) callback?.onSuccess(getRemoteConfigData())
                    else callback?.onFail(IKError(task.exception))
                }
            }
        }

        fun fetchNewRemoteConfigData(callback: FailableDataCallback?) {
            // The error is dropped, and onFail is called with no argument.
            fetchNewRemoteConfigData(object : DataCallback {
                override fun onFail(error: IKError?) { callback?.onFail() }
                override fun onSuccess(data: HashMap<String, IKRemoteConfigValue>) { callback?.onSuccess(data) }
            })
        }
    }
}

/** The app's open-ad callback (AppClass sets one); every member has a default. */
interface OpenAdCallback {
    /**
     * Default no-op bodies let an implementer override only the events it needs.
     */
    fun onAdShowed() {}
    fun onAdDismiss() {}
    fun onAdShowFail(error: IKAdError?) {}
}
