package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import androidx.core.app.NotificationCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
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

/** The app as Hilt would give it to the two services: the same singletons ServiceComponentImpl passes. */
class UsageTestApp : Application(), GeneratedComponentManager<Any> {
    val myPref by lazy { MyPref(this) }
    private val component by lazy { Component() }
    inner class Component : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ServiceComponent,
            LiveNetworkMonitor_GeneratedInjector {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service) = this
                override fun build(): ServiceComponent = this@Component
            }
            override fun injectLiveNetworkMonitor(m: LiveNetworkMonitor) {
                m.myPref = myPref; m.internetController = controller(); m.dataUsageConstants = DataUsageConstants()
                m.notificationManager = getSystemService(NotificationManager::class.java)!!
            }
    }
    private fun controller() = InternetController(getSystemService(ConnectivityManager::class.java)!!)
    override fun generatedComponent(): Any = component
}

/** The phone's usage records: one Wi-Fi bucket per uid in [usage] (tx, rx). */
@Implements(NetworkStatsManager::class)
class ShadowUsageStatsManager {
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
class ShadowUsageStats {
    @RealObject lateinit var real: NetworkStats
    private var i = 0
    private fun rows() = ShadowUsageStatsManager.pending[real].orEmpty()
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
@Config(application = UsageTestApp::class, shadows = [ShadowUsageStatsManager::class, ShadowUsageStats::class])
class DataUsageMonitorTest {
    private val app get() = RuntimeEnvironment.getApplication() as UsageTestApp

    @org.junit.Before fun phone() {
        // the phone's usage service, answered by ShadowUsageStatsManager
        Shadow.extract<org.robolectric.shadows.ShadowContextImpl>(app.baseContext)
            .setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager::class.java))
    }

    private fun install(pkg: String, uid: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        requestedPermissions = arrayOf(Manifest.permission.INTERNET)
        applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; name = pkg }
    })

    @Test
    fun dataUsagePerAppFromTheStats() {
        install("com.example.video", 10101); install("com.example.chat", 10102)
        val usage = DataUsageConstants()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(usage.isUsageAccessGranted(app))
        ShadowUsageStatsManager.usage[10101] = 3_000_000L to 5_000_000L
        ShadowUsageStatsManager.usage[10102] = 1_000L to 2_000L
        assertEquals(listOf(3_000_000L, 5_000_000L, 8_000_000L), usage.getAppWifiDataUsage(app, 10101, 0).toList())
        assertEquals(listOf(1_000L, 2_000L, 3_000L), usage.getAppWifiDataUsage(app, 10102, 0).toList())
        assertEquals(listOf(0L, 0L, 0L), usage.getAppMobileDataUsage(app, 10101, 0).toList())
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

}
