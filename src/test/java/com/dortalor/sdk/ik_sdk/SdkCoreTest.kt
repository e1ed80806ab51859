/*
 * Starts the ad SDK core in Robolectric and checks what each start produces. The first test covers
 * the preferences, readiness flag and database written by the start tasks. The second covers a
 * remote config fetch that has no backend to reach. The third follows a received push message
 * through its notification, the splash activity and the speed test screen. Every test waits for
 * background results with waitFor, which pumps the main looper between polls and fails with a
 * named timeout.
 */
package com.dortalor.sdk.ik_sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.ads.callbacks2.DataCallback
import com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.MyFirebaseMessagingService
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.ConfigPrefs

/**
 * The SDK core's jobs. A plain Application hosts the SDK's own jobs (SdkInit.init is what
 * BaseActivity.initMobileSdk calls, the DataCallback is the one FetchConfig passes); the push runs in the app (AppClass).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkCoreTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Makes up to 100 checks 50 ms apart, so it gives up after about 5 s plus looper work. The
     * looper is idled before each check so results posted to the main thread are visible.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun sdkStartsWithTheApp() {
        SdkInit.init(app)
        // assertSame checks identity: appContext must be the very Application passed in, not a
        // wrapper or a copy.
        assertSame(app, SdkInit.appContext)
        // A user_session of -1 is the fallback used here when the key or the prefs are missing, so
        // any value of 0 or more means the session was written.
        waitFor("the start tasks") {
            (DataPrefs.prefs?.getLong("user_session", -1L) ?: -1L) >= 0L && ConfigPrefs.prefs != null && AppForegroundManager.isReady
        }
        // Runs after the wait so the preload check sees the state the start tasks left behind.
        assertTrue(AdPreloadChecker.check())
        // The SDK's database (IKSdkRoomDB, Room's generated IKSdkRoomDB_Impl) opens with its tables.
        assertNotNull(AdDataRepository.getDao())
        // moveToFirst returns false when no row matches, so the assertion fails if the table is
        // missing; use closes the cursor either way.
        IKSdkRoomDB.getInstance(app).openHelper.writableDatabase
            .query("SELECT name FROM sqlite_master WHERE name = 'ik_sdk_banner_config'")
            .use { assertTrue(it.moveToFirst()) }
    }

    @Test
    fun remoteConfigFetchLeavesTheAppDefaults() {
        SdkInit.init(app)
        var failed: IKError? = null
        var values: HashMap<String, IKRemoteConfigValue>? = null
        AdsManager.fetchNewRemoteConfigData(object : DataCallback {
            // A null error is replaced with a placeholder IKError so that failed becomes non-null
            // and the wait still ends.
            override fun onFail(error: IKError?) { failed = error ?: IKError(0, "") }
            override fun onSuccess(data: HashMap<String, IKRemoteConfigValue>) { values = data }
        })
        // The callback writes these variables and the polling lambda reads them; the wait ends on
        // whichever outcome arrives first.
        waitFor("the fetch to complete") { failed != null || values != null }
        // No Firebase project here: the fetch fails and the app keeps the defaults it holds.
        assertNotNull(failed)
        assertTrue(AdsManager.getRemoteConfigData().isEmpty())
    }

    @Test
    @Config(application = AppClass::class)
    fun pushWithFeatureSpeedTestOpensTheSpeedTestThroughTheSplash() {
        // setupService creates the service and runs onCreate. handleIntent then feeds it an intent
        // shaped like a received push: a notification title and body, plus the data keys feature
        // and notify_send_id as extras.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "Internet speed")
                .putExtra("gcm.notification.body", "Test your speed now")
                .putExtra("feature", "speed_test")
                .putExtra("notify_send_id", "42")
        )
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The wait allows for the notification to be posted asynchronously under id 899896.
        waitFor("the notification") { nm.getNotification(899896) != null }
        // The user taps the notification: the splash opens with the feature and hands over to the speed test screen.
        val open = shadowOf(nm.getNotification(899896).contentIntent).savedIntent
        // The push's feature value reaches the splash under the ik_notify_feature key.
        assertEquals("speed_test", open.getStringExtra("ik_notify_feature"))
        val splash = Robolectric.buildActivity(SpActivity::class.java, open).setup().get()
        // The splash starts the next screen for a result, so the intent is read from
        // nextStartedActivityForResult; its for_key extra is what FragReplaceActivity uses to pick
        // the screen.
        val next = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals("for_speed_test", next.getStringExtra("for_key"))
        val screen = Robolectric.buildActivity(FragReplaceActivity::class.java, next).setup().get()
        // The fragment placed in R.id.container identifies the screen shown.
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is TestFragment)
    }
}
