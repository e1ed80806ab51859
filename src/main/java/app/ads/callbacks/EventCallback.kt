/*
 * Routes callbacks from the ad SDKs, billing, consent and crash-reporting libraries through one
 * listener class that keeps its captured values in four untyped slots. Each callback casts those
 * slots to the types its handler expects, then passes them, together with the callback's own
 * arguments, to a static handler. Where one interface serves several handlers, kind chooses the
 * handler, and any unmatched kind falls to the else branch. A slot holding the wrong type fails
 * with a cast exception only when the callback fires, not when the object is built.
 * processCachedFiles does its own work: it walks a cache directory and hands each regular file on,
 * logging every step.
 */
package app.ads.callbacks

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import ads.ConsentFormDismissListener
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.applovin.impl.d2_2
import com.applovin.impl.d_2
import com.applovin.impl.h
import com.applovin.impl.j
import com.applovin.impl.j2_2
import com.applovin.impl.k
import com.applovin.impl.k2_2
import com.applovin.impl.q_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads3.AdListener2
import com.dortalor.sdk.ik_sdk.ads3.AdManagerLoader3
import com.dortalor.sdk.ik_sdk.ads3.AdManagerSource
import com.dortalor.sdk.ik_sdk.ads3.RewardedAdManager
import com.dortalor.sdk.ik_sdk.ads3.ShowRewardedContinuation
import com.dortalor.sdk.ik_sdk.ads7.AdMobLoader2
import com.dortalor.sdk.ik_sdk.ads7.AdMobRewardedLoader
import com.dortalor.sdk.ik_sdk.ads7.RewardedInterstitialLoader
import com.dortalor.sdk.ik_sdk.ads7.RewardedInterstitialShow
import com.dortalor.sdk.ik_sdk.ads7.RewardedShower
import com.dortalor.sdk.ik_sdk.ads8.AdMaxInlineController
import com.dortalor.sdk.ik_sdk.ads8.AppLovinMaxAdapter
import com.dortalor.sdk.ik_sdk.ads8.CachedAdLoader
import com.dortalor.sdk.ik_sdk.ads8.MaxLoader
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.billing.BillingClient2
import com.dortalor.sdk.ik_sdk.billing.LocalPurchaseCache
import com.dortalor.sdk.ik_sdk.billing.PurchaseListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader2.BaseNativeAdLoader
import io.bidmachine.Executable
import io.bidmachine.protobuf.InitResponse
import io.sentry.e0_2
import io.sentry.n_2
import io.sentry.o_2
import io.sentry.r2_2
import java.io.File
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.z_2
import app.sdk.dispatch.SdkQueryCall
import org.json.JSONObject
import params.AdFormatRequirement

/**
 * Shared callback for several SDK listener interfaces; [kind] selects the handler
 * a callback forwards its captured values to.
 */
class EventCallback private constructor(
    val kind: Int,
    val payload: Any?,
    val owner: Any?,
    val data: Any?,
    val extra: Any?,
) :
    OnUserEarnedRewardListener,
    OnPaidEventListener,
    PurchasesResponseListener,
    ConsumeResponseListener,
    d_2.b_2,
    k2_2.a_2,
    com.applovin.impl.sdk.d_2.a_2,
    com.applovin.impl.sdk.c_2.c_3,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    Executable<Context>,
    MaxAdRevenueListener {

    /**
     * Keeps the primary slot order but types payload as String, which is what every handler that
     * reads payload as a name or key expects.
     */
    constructor(
        kind: Int,
        payload: String?,
        owner: Any?,
        data: Any?,
        extra: Any?,
    ) : this(kind, payload as Any?, owner, data, extra)

    /**
     * Fixes kind at 3 and places key, client, cache and listener in payload, owner, data and
     * extra. This matches the casts in onQueryPurchasesResponse, which ignores kind.
     */
    constructor(
        billingClient: BillingClient2?,
        purchaseCache: LocalPurchaseCache?,
        listener: PurchaseListener?,
        key: String?,
    ) : this(3, key, billingClient, purchaseCache, listener)

    /**
     * Takes kind last and payload third, so a caller must pass values in this order for them to
     * land in the slots each callback reads.
     */
    constructor(
        owner: Any?,
        data: Any?,
        payload: Any?,
        extra: Any?,
        kind: Int,
    ) : this(kind, payload, owner, data, extra)

    /**
     * Every branch reads extra as the loaded ad, payload as the name and owner as the listener;
     * only the type read from data and the handler differ. For example, kind 13 casts data to
     * RewardedInterstitialLoader and calls RewardedInterstitialShow.reportReward.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (kind) {
            0 -> {
                val loadedAd: IKSdkBaseLoadedAd? = extra as IKSdkBaseLoadedAd?
                val name: String? = payload as String?
                val listener: AdEventListener2? = owner as AdEventListener2?
                val source: AdManagerSource? = data as AdManagerSource?
                AdListener2.onUserEarnedReward(listener, source, name, loadedAd, rewardItem)
            }
            2 -> {
                val loadedAd: IKSdkBaseLoadedAd? = extra as IKSdkBaseLoadedAd?
                val name: String? = payload as String?
                val listener: AdEventListener2? = owner as AdEventListener2?
                val manager: RewardedAdManager? = data as RewardedAdManager?
                ShowRewardedContinuation.reportShowEvent(listener, manager, name, loadedAd, rewardItem)
            }
            13 -> {
                val loadedAd: IKSdkBaseLoadedAd? = extra as IKSdkBaseLoadedAd?
                val name: String? = payload as String?
                val listener: AdEventListener2? = owner as AdEventListener2?
                val loader: RewardedInterstitialLoader? = data as RewardedInterstitialLoader?
                RewardedInterstitialShow.reportReward(listener, loader, name, loadedAd, rewardItem)
            }
            else -> {
                // Catches every kind other than 0, 2 and 13, including kinds built for other
                // interfaces, so such an instance would cast data to AdMobRewardedLoader here.
                val loadedAd: IKSdkBaseLoadedAd? = extra as IKSdkBaseLoadedAd?
                val name: String? = payload as String?
                val listener: AdEventListener2? = owner as AdEventListener2?
                val loader: AdMobRewardedLoader? = data as AdMobRewardedLoader?
                RewardedShower.onUserEarnedReward(listener, loader, name, loadedAd, rewardItem)
            }
        }
    }

    /**
     * Kind 1 goes to AdManagerLoader3, kind 12 to BaseNativeAdLoader, and any other kind to
     * AdMobLoader2. In every branch, data is the native ad, extra the detail string, payload the
     * name and owner the loader.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            1 -> {
                val nativeAd: NativeAd? = data as NativeAd?
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val loader: AdManagerLoader3? = owner as AdManagerLoader3?
                AdManagerLoader3.trackPaidEvent(loader, name, nativeAd, detail, adValue)
            }
            12 -> {
                val nativeAd: NativeAd? = data as NativeAd?
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val loader: BaseNativeAdLoader? = owner as BaseNativeAdLoader?
                BaseNativeAdLoader.trackPaidEvent(loader, name, nativeAd, detail, adValue)
            }
            else -> {
                val nativeAd: NativeAd? = data as NativeAd?
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val loader: AdMobLoader2? = owner as AdMobLoader2?
                AdMobLoader2.trackPaidEvent(loader, name, nativeAd, detail, adValue)
            }
        }
    }

    /**
     * Ignores kind. The non-nullable cast throws if the activity is not a
     * MaxDebuggerAdUnitDetailActivity. The slots are forwarded in the order owner, data, payload,
     * extra.
     */
    override fun a(activity: Activity) {
        val maxDebuggerAdUnitAdapterWrapperActivity = activity as MaxDebuggerAdUnitDetailActivity
        val iterator = data as j?
        val sdk = payload as k?
        val adUnitInfo = owner as j2_2?
        val reference = extra as com.applovin.impl.sdk.j?

        h.b(adUnitInfo, iterator, sdk, reference, maxDebuggerAdUnitAdapterWrapperActivity)
    }

    /**
     * Ignores kind; the slot layout is the one the four-argument billing constructor produces.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        val listener: PurchaseListener? = extra as PurchaseListener?
        val key: String? = payload as String?
        val billingClient: BillingClient2? = owner as BillingClient2?
        val purchaseCache: LocalPurchaseCache? = data as LocalPurchaseCache?
        LocalPurchaseCache.onQueryPurchasesResponse(billingClient, purchaseCache, listener, key, result, purchases)
    }

    /**
     * Reads owner as the purchase cache and data as PurchaseInfo. The billing constructor puts a
     * BillingClient2 in owner, so an instance for this callback has to come from another
     * constructor.
     */
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        val purchaseInfo: PurchaseInfo? = data as PurchaseInfo?
        val purchaseListener: PurchaseListener? = extra as PurchaseListener?
        val key: String? = payload as String?
        val purchaseCache: LocalPurchaseCache? = owner as LocalPurchaseCache?
        LocalPurchaseCache.onConsumeResponse(purchaseCache, key, purchaseInfo, purchaseListener, result, purchaseToken)
    }

    /**
     * Ignores kind. payload must hold a JSONObject or null, extra a q_2 and owner the ad service;
     * the loaded ad is appended last.
     */
    override fun a(loadedAd: com.applovin.impl.sdk.ad.b_2) {
        val json = payload as JSONObject?
        val zone: q_2? = extra as q_2?
        val adService: AppLovinAdServiceImpl? = owner as AppLovinAdServiceImpl?
        val loadListener: AppLovinAdLoadListener? = data as AppLovinAdLoadListener?
        AppLovinAdServiceImpl.h(adService, loadListener, json, zone, loadedAd)
    }

    /**
     * Kinds 16, 17 and 18 go to CachedAdLoader, AppLovinMaxAdapter and AdMaxInlineController, and
     * any other kind to MaxLoader. owner is always the loader, data the listener, payload the name
     * and extra the detail.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        when (kind) {
            16 -> {
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val listener: AdEventListener3? = data as AdEventListener3?
                val cachedAdLoader: CachedAdLoader? = owner as CachedAdLoader?
                CachedAdLoader.onAdRevenuePaid(cachedAdLoader, name, listener, detail, ad)
            }
            17 -> {
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val listener: AdEventListener3? = data as AdEventListener3?
                val appLovinMaxAdapter: AppLovinMaxAdapter? = owner as AppLovinMaxAdapter?
                AppLovinMaxAdapter.onAdRevenuePaid(appLovinMaxAdapter, name, listener, detail, ad)
            }
            18 -> {
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val listener: AdEventListener3? = data as AdEventListener3?
                val adMaxInlineController: AdMaxInlineController? = owner as AdMaxInlineController?
                AdMaxInlineController.onAdRevenuePaid(adMaxInlineController, name, listener, detail, ad)
            }
            else -> {
                val detail: String? = extra as String?
                val name: String? = payload as String?
                val listener: AdEventListener3? = data as AdEventListener3?
                val maxLoader: MaxLoader? = owner as MaxLoader?
                MaxLoader.onAdRevenuePaid(maxLoader, name, listener, detail, ad)
            }
        }
    }

    /**
     * Ignores kind and forwards owner, data, payload and extra, followed by both callback
     * arguments, to h.c.
     */
    override fun a(listener: d2_2, callback: j2_2) {
        val ik: com.applovin.impl.sdk.j? = data as com.applovin.impl.sdk.j?
        val sdk: j? = payload as j?
        val util: k? = extra as k?
        val activity: h? = owner as h?
        h.c(activity, ik, sdk, util, listener, callback)
    }

    /**
     * Ignores kind; the loaded ad and the string argument are appended after the four slots.
     */
    override fun a(loadedAd: com.applovin.impl.sdk.ad.b_2, s: String) {
        val zone: q_2? = extra as q_2?
        val adSource: com.applovin.impl.sdk.c_2.a_2? = payload as com.applovin.impl.sdk.c_2.a_2?
        val listener: com.applovin.impl.sdk.d_2.a_2? = data as com.applovin.impl.sdk.d_2.a_2?
        val manager: com.applovin.impl.sdk.d_2? = owner as com.applovin.impl.sdk.d_2?
        com.applovin.impl.sdk.d_2.a(manager, listener, adSource, zone, loadedAd, s)
    }

    /**
     * Logs the CMP request and tracks a "needed" action first, then sets the flag on owner, and
     * only after that shows the form. owner and data are cast without null checks, so both must be
     * set.
     */
    override fun onConsentInfoUpdateSuccess() {
        val query = SdkQueryCall(9)
        AdsManager.Companion.showLogSdk("requestCMPForm", query)
        AdTracker.logEvent("cmp_track", AdFormatRequirement("action", "needed"))
        (owner as z_2).a = true
        // This local shadows the owner property, so from here on owner means the value taken from
        // extra.
        val owner = extra as d0_2?
        val consentInfo = payload as ConsentInformation?
        val callback = ConsentFormDismissListener(consentInfo, owner)
        // UMP shows the form only when the consent status requires it. The dismiss listener
        // receives the consent info and the value taken from extra.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            data as Activity,
            callback
        )
    }

    /**
     * Ignores kind. The context may be null and is passed through unchanged as the last argument.
     */
    override fun execute(context: Context?) {
        io.bidmachine.e0_2.b(
            owner as io.bidmachine.e0_2?,
            payload as String?,
            data as InitResponse?,
            extra as String?,
            context
        )
    }

    /** Sends every cached event file found in the cache directory, logging each step. */
    fun processCachedFiles() {
        // Non-nullable cast, so this method throws before logging anything if extra is not a File.
        val cacheDirectory = extra as File
        val level2 = r2_2.DEBUG
        // payload serves only as the label in the start and finish log lines.
        val sentryCrashLastRunState = payload as String?
        val objArray = arrayOf(sentryCrashLastRunState)
        // This logger writes only the start and finish lines; the per-directory and per-file
        // messages go through the logger held by data.
        val logger = owner as e0_2
        logger.j(level2, "Started processing cached files from %s", *objArray)
        val noop = data as o_2
        val iLogger = noop.a
        try {
            iLogger.j(level2, "Processing dir. %s", cacheDirectory.absolutePath)
            // A missing path, a non-directory and a failed listing each only log and then fall
            // through to the finish line.
            if (!cacheDirectory.exists()) {
                val objArray3 = arrayOf(
                    cacheDirectory.absolutePath
                )
                iLogger.j(r2_2.WARNING, "Directory '%s' doesn't exist. No cached events to send.", *objArray3)
            } else if (!cacheDirectory.isDirectory) {
                val objArray2 = arrayOf(
                    cacheDirectory.absolutePath
                )
                iLogger.j(r2_2.ERROR, "Cache dir %s is not a directory.", *objArray2)
            } else {
                // java.io.File.listFiles returns null when the path cannot be listed, which is why
                // null is checked even after isDirectory passes.
                val listFiles = cacheDirectory.listFiles()
                if (listFiles == null) {
                    val objArray4 = arrayOf(
                        cacheDirectory.absolutePath
                    )
                    iLogger.j(r2_2.ERROR, "Cache dir %s is null.", *objArray4)
                } else {
                    // The filtered listing only supplies the count for the next log line; the loop
                    // below walks the full listFiles array.
                    val listFiles2 = cacheDirectory.listFiles(
                        com.google.firebase.crashlytics.internal.persistence.b_2(
                            noop,
                            1
                        )
                    )
                    // The filtered listing may also be null, in which case the logged count is 0.
                    val objArray5 = arrayOf(
                        listFiles2?.size ?: 0,
                        cacheDirectory.absolutePath
                    )
                    iLogger.j(level2, "Processing %d items from cache dir %s", *objArray5)
                    for (file in listFiles) {
                        // Subdirectories and other non-regular entries are logged and skipped.
                        if (!file.isFile) {
                            val objArray6 = arrayOf(
                                file.absolutePath
                            )
                            iLogger.j(r2_2.DEBUG, "File %s is not a File.", *objArray6)
                        } else {
                            val objArray7 = arrayOf(
                                file.absolutePath
                            )
                            iLogger.j(r2_2.DEBUG, "Processing file: %s", *objArray7)
                            // Each regular file is handed to data's handler together with a
                            // wrapper built from that handler and its logger.
                            noop.b(
                                file,
                                io.sentry.util.c_2.a(n_2(noop.b, iLogger))
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, including one raised by a single file, stops the remaining files and
            // is logged as a failure for the whole directory.
            val objArray8 = arrayOf(
                cacheDirectory.absolutePath
            )
            iLogger.g(r2_2.ERROR, e, "Failed processing '%s'", *objArray8)
        }
        // Runs after every path above, including a failure or a missing directory, so each start
        // line is paired with a finish line.
        val objArray9 = arrayOf(sentryCrashLastRunState)
        logger.j(r2_2.DEBUG, "Finished processing cached files from %s", *objArray9)
    }
}
