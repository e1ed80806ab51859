package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.ShadowVpnBuilder.Companion.disallowed
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens

/** The app as Hilt would give it to the two services: the same singletons ServiceComponentImpl passes. */
class DataTestApp : Application(), GeneratedComponentManager<Any>, androidx.work.Configuration.Provider {
    // WorkManager builds ServiceStartWorker the way AppClass's HiltWorkerFactory does (ServiceStartWorker_Factory)
    override val workManagerConfiguration get() = androidx.work.Configuration.Builder().setWorkerFactory(object : androidx.work.WorkerFactory() {
        override fun createWorker(c: Context, name: String, p: androidx.work.WorkerParameters) =
            com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker_Factory.create().get(c, p)
    }).build()
    val myPref by lazy { MyPref(this) }
    private val component by lazy { Component() }
    inner class Component : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ServiceComponent,
            BlackHoleService_GeneratedInjector, LiveNetworkMonitor_GeneratedInjector,
            com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver_GeneratedInjector {
            override fun injectReceiver(r: com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver) { r.myPref = myPref }
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service) = this
                override fun build(): ServiceComponent = this@Component
            }
            override fun injectBlackHoleService(s: BlackHoleService) {
                s.coroutineScope = CoroutineScope(Dispatchers.Unconfined); s.mainCoroutineDispatcher = Dispatchers.Main
                s.myPref = myPref; s.internetController = controller()
                s.blackServiceNotification = NotificationCompat.Builder(this@DataTestApp, "c").build()
            }
            override fun injectLiveNetworkMonitor(m: LiveNetworkMonitor) {
                m.myPref = myPref; m.internetController = controller(); m.dataUsageConstants = DataUsageConstants()
                m.notificationManager = getSystemService(NotificationManager::class.java)!!
            }
    }
    private fun controller() = InternetController(getSystemService(ConnectivityManager::class.java)!!)
    override fun generatedComponent(): Any = component
}

/** Keeps the last VPN builder the app established. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject lateinit var real: VpnService.Builder
    // the JVM has no Android address parser; the addresses and routes are fixed by setupVpn anyway
    @Implementation fun addAddress(address: String, prefix: Int): VpnService.Builder = real
    @Implementation fun addRoute(address: String, prefix: Int): VpnService.Builder = real
    // the package check goes to the phone's PackageManager (the platform asks the system server)
    @Implementation fun verifyApp(packageName: String) { RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0) }
    @Implementation fun establish(): ParcelFileDescriptor { last = real; return ParcelFileDescriptor.createPipe()[0] }
    companion object {
        var last: VpnService.Builder? = null
        /** The apps the last tunnel leaves out (its VpnConfig.disallowedApplications). */
        fun disallowed(): List<String> =
            ReflectionHelpers.getField(ReflectionHelpers.getField<Any>(last!!, "mConfig"), "disallowedApplications")
    }
}

/** The phone's usage records: one Wi-Fi bucket per uid in [usage] (tx, rx). */
@Implements(NetworkStatsManager::class)
class ShadowStatsManager {
    @Implementation fun querySummary(type: Int, sub: String?, start: Long, end: Long): NetworkStats {
        val stats = Shadow.newInstanceOf(NetworkStats::class.java)
        pending[stats] = if (type == 1) usage.toList() else emptyList()
        return stats
    }
    @Implementation fun querySummaryForDevice(type: Int, sub: String?, start: Long, end: Long): NetworkStats.Bucket {
        val b = NetworkStats.Bucket()
        if (type == 1) {
            ReflectionHelpers.setField(b, "mTxBytes", usage.values.sumOf { it.first })
            ReflectionHelpers.setField(b, "mRxBytes", usage.values.sumOf { it.second })
        }
        return b
    }
    companion object { val usage = HashMap<Int, Pair<Long, Long>>(); val pending = HashMap<Any, List<Pair<Int, Pair<Long, Long>>>>() }
}

@Implements(NetworkStats::class)
class ShadowStats {
    @RealObject lateinit var real: NetworkStats
    private var i = 0
    private fun rows() = ShadowStatsManager.pending[real].orEmpty()
    @Implementation fun hasNextBucket() = i < rows().size
    @Implementation fun getNextBucket(b: NetworkStats.Bucket): Boolean {
        val (uid, bytes) = rows().getOrNull(i++) ?: return false
        ReflectionHelpers.setField(b, "mUid", uid)
        ReflectionHelpers.setField(b, "mTxBytes", bytes.first)
        ReflectionHelpers.setField(b, "mRxBytes", bytes.second)
        return true
    }
    @Implementation fun close() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class, shadows = [ShadowVpnBuilder::class, ShadowStatsManager::class, ShadowStats::class])
class DataPartTest {
    private val app get() = RuntimeEnvironment.getApplication() as DataTestApp

    @org.junit.Before fun phone() {
        // the phone's usage service, answered by ShadowStatsManager
        Shadow.extract<org.robolectric.shadows.ShadowContextImpl>(app.baseContext)
            .setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager::class.java))
    }

    private fun install(pkg: String, uid: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        requestedPermissions = arrayOf(Manifest.permission.INTERNET)
        applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; name = pkg }
    })

    @Test
    fun blockingTwoAppsRoutesOnlyThemIntoTheVpn() {
        listOf("com.a.one", "com.b.two", "com.c.three", "com.d.four").forEachIndexed { i, p -> install(p, 10200 + i) }
        // what the rule row's toggles save (ToggleClickListener)
        for (p in listOf("com.b.two", "com.d.four")) { app.myPref.putBoolean("wifi_$p", true); app.myPref.putBoolean("other_$p", true) }
        val rules = KtUtils.getRules(app, app.myPref)
        assertEquals(listOf("com.b.two", "com.d.four"), rules.filter { it.wifiBlocked && it.otherBlocked }.map { it.packageInfo.packageName })
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null) // the user gave VPN consent
        assertEquals(null, VpnService.prepare(app))
        val intent = Intent(app, BlackHoleService::class.java).putExtra("CommandNew", JavaConstants.startService)
        val service = Robolectric.buildService(BlackHoleService::class.java, intent).create().startCommand(0, 1).get()
        ShadowLooper.idleMainLooper()
        val disallowed = disallowed()
        assertEquals(rules.map { it.packageInfo.packageName }.filter { it != "com.b.two" && it != "com.d.four" }.sorted(), disallowed.sorted())
        assertTrue(service.vpnInterface != null && app.myPref.isServiceEnabled)
        // unblocking one reloads the tunnel without it
        app.myPref.putBoolean("wifi_com.b.two", false); app.myPref.putBoolean("other_com.b.two", false)
        Robolectric.buildService(BlackHoleService::class.java, intent.putExtra("CommandNew", JavaConstants.reloadService)).create().startCommand(0, 2)
        ShadowLooper.idleMainLooper()
        assertTrue("com.b.two" in disallowed())
    }

    @Test
    fun liveMonitorShowsItsFiguresAndStopsWhenBothSwitchesAreOff() {
        app.myPref.isLiveSpeedNotification = true; app.myPref.isDataUsageNotificationEnable = true
        val controller = Robolectric.buildService(LiveNetworkMonitor::class.java).create().startCommand(0, 1)
        val monitor = controller.get()
        LiveNetworkMonitor.updateLiveNetwork(monitor, monitor)
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, nm.allNotifications.size)
        assertTrue(monitor.lastTitle, monitor.lastTitle.startsWith("↓"))
        assertTrue(monitor.lastText, monitor.lastText.startsWith("Today: Wi-Fi"))
        app.myPref.isLiveSpeedNotification = false; app.myPref.isDataUsageNotificationEnable = false
        LiveNetworkStopTask(monitor).run()
        assertTrue(shadowOf(monitor).isStoppedBySelf)
        assertEquals(0, nm.allNotifications.size)
    }

    @Test
    fun bootRestartsTheFirewallThroughTheWorker() {
        app.myPref.isServiceEnabled = true
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
            started = shadowOf(app).nextStartedService
        }
        assertEquals(BlackHoleService::class.java.name, started?.component?.className)
        assertEquals(JavaConstants.startService, started?.getIntExtra("CommandNew", 0))
    }
}

/** The screens of the part, on the app as it starts (its Hilt graph). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStatsManager::class, ShadowStats::class])
class DataScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun dataUsageScreenListsTheAppsWithTheirBytes() {
        Shadow.extract<org.robolectric.shadows.ShadowContextImpl>(app.baseContext)
            .setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager::class.java))
        for ((pkg, uid) in listOf("com.example.video" to 10101, "com.example.chat" to 10102)) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; name = pkg }
        })
        // each installed app (this one too) has its icon, as on a phone
        for (pkg in listOf(app.packageName, "com.example.video", "com.example.chat"))
            shadowOf(app.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable())
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowStatsManager.usage[10101] = 3_000_000L to 5_000_000L
        ShadowStatsManager.usage[10102] = 1_000_000L to 1_000_000L
        val activity = Screens.open(com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity::class.java)
        Screens.waitFor(activity) { "com.example.chat" in Screens.texts(activity.window.decorView) }
        assertEquals(listOf("Wi-Fi ( 9.54 MB )", "Mobile", "com.example.video", "7.63 MB", "80%", "com.example.chat", "1.91 MB", "20%"),
            Screens.texts(activity.window.decorView).drop(1))
    }
}
