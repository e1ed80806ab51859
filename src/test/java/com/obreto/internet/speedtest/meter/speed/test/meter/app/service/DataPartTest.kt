package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import adapters.AppRuleAdapter
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.nativead.DataUsageFlags
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers

/** The phone's VPN builder: keeps the tunnel the app established last. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    /**
     * The builder the app configured; the address and route calls return it so the app's chained
     * builder calls keep going.
     */
    @RealObject lateinit var real: VpnService.Builder
    // the JVM has no Android address parser; setupVpn's addresses and routes are fixed anyway
    @Implementation fun addAddress(address: String, prefix: Int): VpnService.Builder = real
    @Implementation fun addRoute(address: String, prefix: Int): VpnService.Builder = real
    // the platform asks the system server whether the package exists: here the phone's PackageManager
    @Implementation fun verifyApp(pkg: String) { RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(pkg, 0) }
    /**
     * Each establish records its builder and bumps the count, so tests wait on the count for every
     * tunnel reload; the /dev/null descriptor gives the service a non-null interface.
     */
    @Implementation fun establish(): ParcelFileDescriptor { last = real; count++; return ParcelFileDescriptor.open(java.io.File("/dev/null"), ParcelFileDescriptor.MODE_READ_ONLY) }
    companion object {
        /**
         * Static, so it holds across tests; the count is reset in phone(), and tests read last
         * only after waiting on the count.
         */
        var last: VpnService.Builder? = null
        var count = 0
        /** The last tunnel's VpnConfig [field] (its disallowedApplications: the apps it leaves out). */
        fun <T> config(field: String): T = ReflectionHelpers.getField(ReflectionHelpers.getField<Any>(last!!, "mConfig"), field)
        /**
         * Sorted, so the comparison doesn't depend on the order the app added the apps.
         */
        fun disallowed() = config<List<String>>("disallowedApplications").sorted()
    }
}

/** The phone's usage records, [usage]: network type (0 mobile, 1 Wi-Fi) -> uid -> (tx, rx). */
@Implements(NetworkStatsManager::class)
class ShadowStatsManager {
    /**
     * A network type with no entry yields no rows and zero totals.
     */
    private fun of(type: Int) = usage[type].orEmpty()
    /**
     * The subscriber and time window are ignored: every query returns the same per-uid rows, one
     * bucket per uid.
     */
    @Implementation fun querySummary(type: Int, sub: String?, start: Long, end: Long): NetworkStats =
        Shadow.newInstanceOf(NetworkStats::class.java).also { Shadow.extract<ShadowStats>(it).rows = of(type).toList() }
    /**
     * The device total sums every uid of that type: usage[1] = {10300 to (1,000,000, 2,000,000)}
     * gives tx 1,000,000 and rx 2,000,000 under uid 0.
     */
    @Implementation fun querySummaryForDevice(type: Int, sub: String?, start: Long, end: Long) =
        NetworkStats.Bucket().also { fill(it, 0, of(type).values.sumOf { u -> u.first }, of(type).values.sumOf { u -> u.second }) }
    companion object {
        val usage = HashMap<Int, Map<Int, Pair<Long, Long>>>()
        /**
         * Bucket has no public setters, so its private fields are written by reflection.
         */
        fun fill(b: NetworkStats.Bucket, uid: Int, tx: Long, rx: Long) =
            mapOf("mUid" to uid, "mTxBytes" to tx, "mRxBytes" to rx).forEach { (f, v) -> ReflectionHelpers.setField(b, f, v) }
    }
}

/**
 * Hands out the rows in order; when the rows run out, the caller gets false and the bucket is left
 * untouched.
 */
@Implements(NetworkStats::class)
class ShadowStats {
    var rows = listOf<Pair<Int, Pair<Long, Long>>>()
    private var i = 0
    @Implementation fun hasNextBucket() = i < rows.size
    @Implementation fun getNextBucket(b: NetworkStats.Bucket): Boolean {
        val (uid, bytes) = rows.getOrNull(i++) ?: return false
        ShadowStatsManager.fill(b, uid, bytes.first, bytes.second)
        return true
    }
    /**
     * The rows live in this shadow, so closing has nothing to release.
     */
    @Implementation fun close() {}
}

/** The data part's jobs, each from the screen the app opens: app blocking (local VPN), the live monitor, data usage. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowStatsManager::class, ShadowStats::class])
class DataPartTest {
    /**
     * A getter, not a stored value, so each test reads its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val pref by lazy { MyPref(app) }

    @Before fun phone() {
        // A plain NetworkStatsManager, so its queries reach ShadowStatsManager.
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager::class.java))
        shadowOf(app.getSystemService(AppOpsManager::class.java)) // usage access given in the phone's settings
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // These statics outlive a test; clearing them keeps earlier usage rows and tunnel counts
        // out of this one.
        ShadowStatsManager.usage.clear(); ShadowVpnBuilder.count = 0
        // WorkManager keeps the first app it was built for: each test's app gets its own (from AppClass's configuration)
        WorkManagerImpl.setDelegate(null); ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    /**
     * Each app requests INTERNET and carries its own uid, which the usage rows are keyed on; its
     * name is the package, the text the tests look for in the list.
     */
    private fun install(vararg apps: Pair<String, Int>) = apps.forEach { (pkg, uid) ->
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; name = pkg }
        })
    }

    /** The next service the app started (through ServiceStartWorker). */
    private fun started(): Intent {
        var intent: Intent? = null
        // On a timeout the assertion fails here, rather than a null failing below.
        assertTrue(Screens.waitFor { shadowOf(app).nextStartedService?.also { intent = it } != null })
        return intent!!
    }

    /** The phone runs the service the app started (and its activity manager lists it as running). */
    private fun <S : Service> run(cls: Class<S>, running: ServiceController<S>? = null): ServiceController<S> {
        val intent = started().also { assertEquals(cls.name, it.component!!.className) }
        // This replaces the running list, so cls is the only service listed.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, cls) }))
        // A first start is start id 1 on a new service; a later command goes to the same instance
        // with id 2, as the phone would deliver it.
        return running?.withIntent(intent)?.startCommand(0, 2) ?: Robolectric.buildService(cls, intent).create().startCommand(0, 1)
    }

    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()
    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()
    /**
     * The latest dialog's positive button.
     */
    private fun tapDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive)!!.performClick()

    /** The list laid out whole, as the user scrolls through it. */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }
    /**
     * Ad rows (adName "#ADDD") sit between the app rows, so the adapter position is found by
     * package; the !! fails if that row isn't bound.
     */
    private fun RecyclerView.row(pkg: String) = laidOut().findViewHolderForAdapterPosition(
        (adapter as AppRuleAdapter).filteredRules.indexOfFirst { it.adName != "#ADDD" && it.packageInfo.packageName == pkg })!!.itemView

    @Test
    fun blockingTwoAppsOnTheScreenRunsTheVpnWithOnlyThemInside() {
        install("com.a.one" to 10200, "com.b.two" to 10201, "com.c.three" to 10202, "com.d.four" to 10203)
        // A non-null prepare intent means consent isn't given yet, so the app must ask for it.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE")) // the phone asks the user's VPN consent
        val screen = Screens.frag("for_data_block")
        val list = screen.findViewById<RecyclerView>(R.id.rvApplication)!!
        assertTrue(Screens.waitFor(screen) { list.adapter != null })
        assertTrue(listOf("com.a.one", "com.b.two", "com.c.three", "com.d.four").all { it in Screens.texts(list.laidOut()) })
        // on mobile data, the user blocks com.b.two: the service is off, so the screen offers to start it
        list.row("com.b.two").tap(R.id.cbOther)
        shadowOf(android.os.Looper.getMainLooper()).idle() // the offer shows: the list's ad rows hide behind it
        val ads = (list.adapter as AppRuleAdapter).filteredRules.filter { it.adName == "#ADDD" }
        assertTrue(ads.isNotEmpty() && ads.all { it.adHide })
        tapDialog() // "Start": notifications are allowed, so the VPN explanation shows at once
        shadowOf(android.os.Looper.getMainLooper()).idle() // the offer's closing runs before the user's next tap
        tapDialog() // the explanation's OK closes it
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The consent screen is started for a result; RESULT_OK is the user's yes.
        val consent = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("android.net.vpn.PREPARE", consent.action)
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK, null)
        val service = run(BlackHoleService::class.java)
        // One establish when the service starts.
        assertTrue(Screens.waitFor { ShadowVpnBuilder.count == 1 } && pref.isServiceEnabled)
        // its notification's channel exists (a phone shows no notification on a channel that doesn't)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(app.getString(R.string.app_name)))
        // with it running, the user blocks two apps: each tap saves the rule and reloads the tunnel
        for (pkg in listOf("com.b.two", "com.d.four")) {
            list.row(pkg).tap(R.id.cbOther)
            // The same controller, so each reload reaches the running instance.
            run(BlackHoleService::class.java, service)
        }
        // Each blocked app is saved as "other_<package>" = true.
        assertTrue(pref.getBoolean("other_com.b.two", false) && pref.getBoolean("other_com.d.four", false))
        // One start plus two reloads makes 3.
        assertTrue(Screens.waitFor { ShadowVpnBuilder.count == 3 })
        // Only blocked apps go through the tunnel: with b and d blocked, the app itself, a and c
        // are left out.
        assertEquals(listOf(app.packageName, "com.a.one", "com.c.three").sorted(), ShadowVpnBuilder.disallowed())
        assertTrue(service.get().vpnInterface != null)
        // the system's VPN settings open the block screen (the tunnel's configure intent)
        val configure = shadowOf(ShadowVpnBuilder.config<android.app.PendingIntent>("configureIntent")).savedIntent
        assertEquals("for_data_block", configure.getStringExtra("for_key"))
        assertEquals(screen.componentName, configure.component)
        // unblocking one reloads the tunnel without it inside
        list.row("com.b.two").tap(R.id.cbOther)
        run(BlackHoleService::class.java, service)
        // The fourth establish puts com.b.two back among the apps left out.
        assertTrue(Screens.waitFor { ShadowVpnBuilder.count == 4 } && "com.b.two" in ShadowVpnBuilder.disallowed())
    }

    @Test
    fun bootRestartsTheFirewallWhenItWasOn() {
        pref.isServiceEnabled = true
        // A null prepare intent means consent already given, so no screen is needed.
        ShadowVpnService.setPrepareResult(null) // consent given before
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val intent = started()
        assertEquals(ComponentName(app, BlackHoleService::class.java), intent.component)
        // The boot start carries the start command in "CommandNew".
        assertEquals(JavaConstants.startService, intent.getIntExtra("CommandNew", 0))
    }

    @Test
    fun settingsSwitchesShowTheLiveMonitorAndBothOffStopIt() {
        // Wi-Fi today: 1,000,000 up + 2,000,000 down = 3,000,000 bytes, shown as "3.0 MB".
        ShadowStatsManager.usage[1] = mapOf(10300 to (1_000_000L to 2_000_000L))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Null while the monitor's notification isn't posted.
        fun shown(key: String) = nm.getNotification(LiveNetworkMonitor.NOTIFICATION_ID)?.extras?.getCharSequence(key)?.toString()
        val settings = Screens.open(SettingsActivity2::class.java)
        settings.tap(R.id.lytSpeedMonitor)
        val monitor = run(LiveNetworkMonitor::class.java)
        settings.tap(R.id.lytDataUsageNotication) // the second switch, while it runs
        // the monitor ticks on its own threads; within one second of the phone's clock its counters grow by 3 MB down, 1 MB up
        fun until(check: () -> Boolean) { val end = System.currentTimeMillis() + 5000; while (!check() && System.currentTimeMillis() < end) Thread.sleep(20) }
        // The first tick has no earlier count, so it shows zero rates.
        until { shown(Notification.EXTRA_TITLE) == "↓ 0 B/s ↑ 0 B/s" }
        // Added to the current totals, so between ticks the counters move by exactly 3,000,000
        // down and 1,000,000 up.
        ShadowTrafficStats.setTotalRxBytes(android.net.TrafficStats.getTotalRxBytes().toInt() + 3_000_000)
        ShadowTrafficStats.setTotalTxBytes(android.net.TrafficStats.getTotalTxBytes().toInt() + 1_000_000)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        until { shown(Notification.EXTRA_TITLE) != "↓ 0 B/s ↑ 0 B/s" }
        // (the ticks' own timing may add a few milliseconds to the second)
        assertTrue(shown(Notification.EXTRA_TITLE), shown(Notification.EXTRA_TITLE)!!.matches(Regex("↓ (2\\.9|3\\.0) MB/s ↑ (0\\.9\\d|1\\.00?) MB/s")))
        // Mobile has no usage rows, so it sums to 0 B.
        assertEquals("Today: Wi-Fi 3.0 MB · Mobile 0 B", shown(Notification.EXTRA_TEXT))
        settings.tap(R.id.lytSpeedMonitor)
        // With both switches off, the monitor is stopped.
        settings.tap(R.id.lytDataUsageNotication)
        assertEquals(LiveNetworkMonitor::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertTrue(Screens.waitFor { shadowOf(monitor.get()).isStoppedBySelf }) // its stop task ends it; then the phone destroys it
        // Destroying it removes its notification.
        monitor.destroy()
        assertTrue(nm.allNotifications.isEmpty())
    }

    @Test
    fun homeTileOpensDataUsageListingTheAppsPerNetwork() {
        install("com.example.video" to 10101, "com.example.chat" to 10102)
        for (pkg in listOf(app.packageName, "com.example.video", "com.example.chat"))
            // Every listed package, the app's own included, has an icon to load.
            shadowOf(app.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable())
        // Wi-Fi: video 3M + 5M = 8,000,000 bytes, chat 1M + 1M = 2,000,000, total 10,000,000.
        ShadowStatsManager.usage[1] = mapOf(10101 to (3_000_000L to 5_000_000L), 10102 to (1_000_000L to 1_000_000L))
        // Mobile: chat alone, 2,000,000 + 500,000 = 2,500,000 bytes.
        ShadowStatsManager.usage[0] = mapOf(10102 to (2_000_000L to 500_000L))
        val home = Screens.open(HomeActivity::class.java)
        assertTrue(Screens.waitFor(home) { home.findViewById<View?>(R.id.featureAppDataUsage) != null })
        home.tap(R.id.featureAppDataUsage)
        var next: Intent? = null
        assertTrue(Screens.waitFor(home) { shadowOf(home).nextStartedActivity?.also { next = it } != null })
        val screen = Screens.open(DataUsageActivity::class.java, next!!)
        // drop(1) leaves out the screen's first text; the rest must match in order.
        fun shows(vararg texts: String) = Screens.waitFor(screen) { Screens.texts(screen.window.decorView).drop(1) == texts.toList() }
        // In 1,048,576-byte MB: 10,000,000 is 9.54, 8,000,000 is 7.63 (80%), 2,000,000 is 1.91
        // (20%); the app itself has no usage and no row.
        assertTrue(shows("Wi-Fi ( 9.54 MB )", "Mobile", "com.example.video", "7.63 MB", "80%", "com.example.chat", "1.91 MB", "20%"))
        assertFalse(DataUsageFlags.isFetching) // the result's dispatch ends the collection
        screen.tap(R.id.mobileTextView) // the Mobile tab
        // 2,500,000 / 1,048,576 = 2.38 MB, the whole mobile total, so 100%.
        assertTrue(Screens.texts(screen.window.decorView).toString(), shows("Wi-Fi", "Mobile ( 2.38 MB )", "com.example.chat", "2.38 MB", "100%"))
    }
}
