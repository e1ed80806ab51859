/*
 * Robolectric tests that start the app's screens or the ad SDK's own classes and check where each
 * ad path ends. Before each test, fixed config rows are written through the SDK's DAO and the log
 * is cleared. Each test then drives the main looper with settle and judges the outcome by counting
 * ShadowLog lines (requests, show failures), by the activities that were started, and by view
 * state. The log counts only mean something because the clear happens after the rows are stored
 * and before the test body runs.
 */
package com.dortalor.sdk.ik_sdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import app.ads.callbacks2.AdsRewardListener
import app.ads.callbacks2.AdsShowListener
import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.ads.ClaimConfirmAdCoroutine
import com.dortalor.sdk.ik_sdk.ads5.InterAdCallback
import com.dortalor.sdk.ik_sdk.ads5.ShowAdsByPriorityCoroutine
import com.dortalor.sdk.ik_sdk.callbacks.RewardInterController
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThanksActivity
import dialogs.ExitDialog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Collections
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * The ad SDK's paths from the app's start to the ad networks (stand-ins that answer no fill) and back to the
 * app's own no-fill branch: the splash first ad, the exit interstitial, the home banner, a native slot, the
 * open ad on resume, the inter screen's Playgap fallback, Playgap's claim screen and a reward interstitial's show. The config rows are plain test input stored through the SDK's DAO.
 * The SDK's caches and androidx.startup's singletons live as long as Robolectric's class loader, which is shared by
 * the tests of one configuration; these tests get their own (instrumentedPackages), so each starts its process
 * state with this class, as on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class AdPathsTest {
    /**
     * The Robolectric application, used as the context for intents, the package manager and the
     * SDK's context check.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds one adapter row with showPriority 1 and a single ad unit named after the network,
     * e.g. "admob" gives the unit id "admob-unit".
     */
    private fun adapter(network: String) =
        IKAdapterDto(adNetwork = network, showPriority = 1, adData = arrayListOf(IKAdUnitDto(adUnitId = "$network-unit")))

    /**
     * Runs before every test, so each test in this class loader sees the same rows.
     */
    @Before
    fun storeConfigRows() {
        // The inserts run on a separate thread, and join() holds the test until every row is
        // written.
        thread {
            // The `!!` makes setup fail at once with an NPE if the repository returns no DAO.
            val dao = AdDataRepository.getDao()!!
            // The first-ad row asks for format "open" with timeOut 2000, which the splash test
            // goes through.
            dao.insertSDKFirstAd(IKSdkFirstAdDto(1, adsFormat = "open", timeOut = 2000))
            // The open config has a single detail, "start".
            dao.insertConfigOpen(IKSdkProdOpenDto(1, data = listOf(IKSdkProdOpenDetailDto("start"))))
            // The open, banner and native rows each carry only the "admob" adapter, so each format
            // makes one request under its own loader tag.
            dao.insertSDKOpen(IKSdkOpenDto(1).apply { adapters = arrayListOf(adapter("admob")) })
            // Playgap (with its key) is the inter screen's fallback network.
            dao.insertSDKInter(IKSdkInterDto(1).apply { adapters = arrayListOf(adapter("admob"), adapter("playgap").apply { appKey = "playgap-key" }) })
            dao.insertSDKBanner(IKSdkBannerDto(1).apply { adapters = arrayListOf(adapter("admob")) })
            dao.insertSDKNative(IKSdkNativeDto(1).apply { adapters = arrayListOf(adapter("admob")) })
            // The widget rows enable the three placements the tests check: one banner and two
            // natives.
            dao.insertConfigWidget(IKSdkProdWidgetDto(1, data = listOf(
                IKSdkProdWidgetDetailDto("home_banner", true, "banner"),
                IKSdkProdWidgetDetailDto("language_bottom_1", true, "native"),
                IKSdkProdWidgetDetailDto("ik_native_ct_op", true, "native"),
            )))
        }.join()
        // The clear comes after setup, so requests() and widgetFailures() count only lines logged
        // by the test itself.
        ShadowLog.clear()
    }

    /** Runs the main looper (background work goes on meanwhile) until [done], 20 s of the app's time at most. */
    private fun settle(done: () -> Boolean = { false }) {
        // 100 rounds of 200 ms gives 20 s of looper time at most. With the default condition `{
        // false }` it always runs all rounds, which lets pending work finish before a test asserts
        // that nothing more happened.
        for (i in 0 until 100) {
            // The condition is checked before each idle, so a condition that already holds returns
            // without advancing the clock.
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The real sleep gives work on other threads time to post its results between looper
            // rounds.
            Thread.sleep(20)
        }
    }

    /** The network requests the SDK made: "loadCoreAd start" lines by loader tag. */
    private fun requests(tag: String) = ShadowLog.getLogs().count { it.tag == tag && it.msg.contains("loadCoreAd start at=") }

    /**
     * Matches the message under any tag, e.g. "screen = home_banner, show fail".
     */
    private fun widgetFailures(placement: String) = ShadowLog.getLogs().count { it.msg.contains("screen = $placement, show fail") }

    /**
     * Installs the package named "com.google.android.webview" and grants POST_NOTIFICATIONS, then
     * starts SpActivity with the app's launch intent. The `!!` fails if the manifest declares no
     * launcher activity.
     */
    private fun startApp(): Activity {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SpActivity::class.java, intent).setup().get()
    }

    @Test
    fun splashFirstAdGoesThroughTheOpenPathThenTheSplashGoesOn() {
        val splash = startApp()
        // Waits only until the splash queues its next activity.
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(1, requests("admob_open_admob"))
        // Reading nextStartedActivity takes that start off the queue, so the null at 131 means no
        // second start followed.
        assertEquals(LangSelectActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        settle()
        assertNull(shadowOf(splash).nextStartedActivity)
        // Exactly one splash show-fail line: the first ad ended once, after the splash had already
        // moved on.
        assertEquals(1, ShadowLog.getLogs().count { it.msg.startsWith("showSplashScreenAd: show fail") })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitInterstitialFindsNoFillAndTheExitSheetShows() {
        val splash = startApp()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        // The splash preloads the interstitial through AdMob's interstitial loader.
        assertEquals(1, requests("admob_inter_admob"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("fromSplash", true)).setup().get()
        settle()
        // A back press on home is what is expected to trigger the exit interstitial.
        home.onBackPressedDispatcher.onBackPressed()
        settle { ShadowDialog.getLatestDialog() is ExitDialog }
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<ExitDialog>().single().isShowing)
        // Drains the started activities until the first null. No ThanksActivity among them shows
        // that the no-fill led to the sheet, not the thanks screen.
        assertNull(generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ThanksActivity::class.java.name })
        assertFalse(home.isFinishing)
    }

    @Test
    fun homeBannerFindsNoFillAndItsViewHides() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("fromSplash", true)).setup().get()
        settle { widgetFailures("home_banner") > 0 }
        // "admob__banner" is the loader tag as it is logged, with a double underscore.
        assertEquals(1, requests("admob__banner"))
        settle()
        assertEquals(1, widgetFailures("home_banner"))
        // After the failure the banner container is hidden, not left empty at its size.
        assertEquals(View.GONE, home.findViewById<View>(R.id.adsView)!!.visibility)
    }

    @Test
    fun nativeSlotShowsItsPlaceholderWhileLoadingThenHides() {
        val intent = Intent(app, LangSelectActivity::class.java).putExtra("isFromSplash", 0)
        val screen = Robolectric.buildActivity(LangSelectActivity::class.java, intent).setup().get()
        val slot = screen.findViewById<View>(R.id.adsViewNative)!!
        // The loading placeholder (native_layout_ads_type_1_shimmer) holds the slot with a size of its own.
        val placeholder = screen.findViewById<View>(R.id.shimmerParent)!!
        (placeholder.parent as View).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertTrue(placeholder.measuredHeight > 0)
        settle { widgetFailures("language_bottom_1") > 0 }
        // One native request for the language screen's slot.
        assertEquals(1, requests("admob_native_"))
        settle()
        assertEquals(1, widgetFailures("language_bottom_1"))
        assertEquals(View.GONE, slot.visibility)
        // The placeholder is removed from the hierarchy, not only hidden.
        assertNull(screen.findViewById(R.id.shimmerParent))
    }

    @Test
    fun interScreenFallsBackToPlaygapWhichHasNoFillAndTheCountdownStillEndsIt() {
        val inter = Robolectric.buildActivity(IkmInterAdActivity::class.java).setup().get()
        // Counts show failures logged by the "playgap_inter_" loader.
        val playgapFailed = { ShadowLog.getLogs().count { it.tag == "playgap_inter_" && it.msg.startsWith("showAd onShowFailed") } }
        settle { playgapFailed() > 0 }
        assertEquals(1, playgapFailed())
        // With a key the fallback is Playgap's show, whose failure leaves the screen to its countdown.
        assertTrue(inter.keepOpen)
        settle { !inter.keepOpen }
        assertFalse(inter.keepOpen)
    }

    @Test
    fun claimConfirmAsksPlaygapsRewardScreenAndTheListenerHearsNothingToClaim() {
        val heard = ArrayList<String>()
        val listener = object : AdsShowListener {
            override fun onAdsDismiss() { heard += "dismiss" }
            override fun onAdsShowFail(iKAdError: IKAdError) { heard += "fail ${iKAdError.message}" }
            override fun onAdsShowTimeout() { heard += "timeout" }
            override fun onAdsShowed() { heard += "showed" }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The coroutine object is cast to a suspend block on CoroutineScope, so launch can run it;
        // join() waits for it to finish.
        @Suppress("UNCHECKED_CAST")
        val claim = ClaimConfirmAdCoroutine(activity, listener, null) as suspend CoroutineScope.() -> Unit
        runBlocking { launch(block = claim).join() }
        // Exactly one callback is heard, a failure with this message, and no dismiss, timeout or
        // show.
        assertEquals(listOf("fail No rewards to claim"), heard)
    }

    @Test
    fun rewardInterShowWithNoAdClosesTheCallersLoadingScreenBeforeTheFailure() {
        // A synchronized list, since the callbacks are not assumed to arrive on the test thread.
        val heard = Collections.synchronizedList(ArrayList<String>())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RewardInterController.showRewardAd(activity, "wifi_reward_inter", object : AdsRewardListener {
            override fun onAdsDismiss() { heard += "dismiss" }
            override fun onAdsRewarded() { heard += "rewarded" }
            override fun onAdsShowFail(iKAdError: IKAdError) { heard += "fail" }
            override fun onAdsShowTimeout() { heard += "timeout" }
            override fun onAdsShowed() { heard += "showed" }
        }, object : TimedAdCallback() {
            override fun onClose() { heard += "close" }
            override fun onShow() { heard += "show" }
        })
        settle { "fail" in heard }
        // The order matters: the caller's loading screen is closed ("close") before the listener
        // hears "fail", and no show callback comes in between.
        assertEquals(listOf("close", "fail"), heard)
    }

    @Test
    fun interstitialShowTakesTheHighestShowPriority() = runBlocking {
        val picked = CompletableDeferred<Int>()
        val callback = object : AdShowCallback {
            // Completes with the chosen priority, then suspends forever, so the show goes no
            // further than choosing.
            override suspend fun showLoading(priority: Int) { picked.complete(priority); awaitCancellation() }
            override fun onAdDismiss() {}
            override fun onAdShowFail(error: IKAdError) {}
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The two rows differ only in their third value, 1 and 3. The 3 reaching showLoading shows
        // that the highest one is picked.
        val ads = arrayListOf(SDKAdPriorityDto("admob", 1, 1), SDKAdPriorityDto("ad_manager", 1, 3))
        // The same session reference is shared by the show coroutine and its InterAdCallback.
        val session = Ref.ObjectRef<Job?>()
        val show = launch { with(ShowAdsByPriorityCoroutine(ads, session, callback, activity, "exit", InterAdCallback(session, callback, false, activity))) { run() } }
        assertEquals(3, picked.await())
        // Cancels the show, which is suspended in showLoading, so runBlocking can return.
        show.cancel()
    }

    /** In a class loader of its own too: the process lifecycle that the manifest's startup provider attaches is this test's. */
    @Test
    @Config(instrumentedPackages = ["androidx.startup", "androidx.lifecycle"])
    fun reminderOpensHomeWithTheSdkStartedAndTheResumeOpenAdStartsByItself() {
        // Robolectric installs none of the manifest's content providers; a phone installs them as the process starts.
        val startup = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .single { it.name == InitializationProvider::class.java.name }
        // Installs the startup provider under the authority the manifest gives it, as a phone does
        // when the process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, startup.authority)
        val fromReminder = Intent(app, HomeActivity::class.java).putExtra("from_notification", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, fromReminder).setup()
        // The provider's startup set the SDK's context to this application.
        assertSame(app, SdkInit.appContext)
        // The SDK, started by the provider, loads an open ad on its own with no call from the
        // test.
        settle { requests("admob_open_admob") > 0 }
        assertEquals(1, requests("admob_open_admob"))
        // The user leaves the app and comes back: the open-ad screen starts.
        home.pause().stop(); settle()
        home.start().resume(); settle()
        // Drains started activities until the open-ad screen; first() throws if it was never
        // started.
        val intent = generateSequence { shadowOf(home.get()).nextStartedActivity }
            .first { it.component?.className == IkmOpenAdActivity::class.java.name }
        val open = Robolectric.buildActivity(IkmOpenAdActivity::class.java, intent).setup().get()
        // Waits until the screen stops blocking back, by which time its native slot has failed.
        settle { !open.backBlocked }
        // One native request for the "ik_native_ct_op" slot, and one failure logged for it.
        assertEquals(1, requests("admob_native_"))
        assertEquals(1, widgetFailures("ik_native_ct_op"))
        val close = open.findViewById<View>(R.id.custom_close_btn)!!
        assertTrue(close.isShown)
        // The click goes to the container around the close button, and it finishes the screen.
        open.findViewById<View>(R.id.custom_close_container)!!.performClick()
        assertTrue(open.isFinishing)
    }
}
