/*
 * Runs a sticky foreground service that keeps one ongoing notification current. onStartCommand
 * posts it through build and schedules the two timers on its first run only. Each update tick
 * reads the byte counters and today's usage, saves them in the last* fields and reposts through
 * build, which reads lastTitle and lastText. onDestroy cancels both timers before removing the
 * notification.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject

/**
 * Foreground service behind the Settings switches: one notification with the live download/upload
 * speed (from the device's traffic counters) and/or today's Wi-Fi and mobile usage (NetworkStats).
 * LiveNetworkUpdateTask refreshes it every second; LiveNetworkStopTask ends it once both switches are off.
 */
@AndroidEntryPoint
class LiveNetworkMonitor : BaseLiveNetworkMonitorService() {
    @Inject lateinit var internetController: InternetController
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var dataUsageConstants: DataUsageConstants
    @Inject lateinit var myPref: MyPref

    var liveNetworkTimerTask = Timer()
    var liveNetworkStopTimerTask = Timer()
    /**
     * Without this flag, every further start request would schedule another pair of repeating
     * tasks on the same timers.
     */
    private var started = false
    /**
     * -1 means no reading yet, so the first tick reports 0 instead of treating the whole counter
     * total as one second of traffic.
     */
    private var lastRx = -1L
    private var lastTx = -1L
    private var lastTime = 0L

    /** The text last shown: title (speed) and content (today's usage). */
    var lastTitle: String = ""
    var lastText: String = ""

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(
                KtConstants.MONITOR_CHANNEL_ID, KtConstants.MONITOR_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW))
        }
        // This runs on every start command, so each start request is answered with
        // startForeground. After the first tick it shows the last readings rather than the app
        // name.
        startForeground(NOTIFICATION_ID, build(this))
        if (!started) {
            started = true
            // Updates start at once and repeat every 1000 ms; the stop check first runs after 2000
            // ms and then every 2000 ms.
            liveNetworkTimerTask.schedule(LiveNetworkUpdateTask(this, this), 0L, 1000L)
            liveNetworkStopTimerTask.schedule(LiveNetworkStopTask(this), 2000L, 2000L)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        liveNetworkTimerTask.cancel()
        liveNetworkStopTimerTask.cancel()
        clearNotification(this)
        super.onDestroy()
    }

    /**
     * The app name stands in while lastTitle is empty, which holds before the first tick or with
     * live speed off. setOnlyAlertOnce keeps the reposts each second silent.
     */
    private fun build(context: Context): Notification =
        NotificationCompat.Builder(context, KtConstants.MONITOR_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(lastTitle.ifEmpty { context.getString(R.string.app_name) })
            .setContentText(lastText)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

    /** One tick: speed from the counters' growth since the last tick, usage since the day's start. */
    fun update(context: Context) {
        // the counters answer -1 (UNSUPPORTED) on a device without them: no traffic is counted then
        val rx = TrafficStats.getTotalRxBytes().coerceAtLeast(0)
        val tx = TrafficStats.getTotalTxBytes().coerceAtLeast(0)
        val now = SystemClock.elapsedRealtime()
        var title = ""
        if (myPref.isLiveSpeedNotification) {
            // Example: ticks at 10000 and 11250 ms give 1.25 s, and 2500000 new received bytes
            // then give a download of 2000000 bytes per second. With no earlier tick, or a clock
            // that did not advance, one second is used, so the division never has a zero divisor.
            val seconds = if (lastTime == 0L || now <= lastTime) 1.0 else (now - lastTime) / 1000.0
            // coerceAtLeast(0) keeps a counter that dropped since the last tick from showing a
            // negative speed.
            val down = if (lastRx < 0) 0L else ((rx - lastRx).coerceAtLeast(0) / seconds).toLong()
            val up = if (lastTx < 0) 0L else ((tx - lastTx).coerceAtLeast(0) / seconds).toLong()
            title = context.getString(R.string.live_speed_format,
                Formatter.formatShortFileSize(context, down), Formatter.formatShortFileSize(context, up))
        }
        // These are stored on every tick, even with the live speed switch off, so turning it on
        // later measures from the latest tick rather than an old reading.
        lastRx = rx; lastTx = tx; lastTime = now
        var text = ""
        if (myPref.isDataUsageNotificationEnable) {
            // runCatching turns a failing usage query into null. The third element of each
            // returned array is what gets shown, and a null result or a shorter array shows 0
            // bytes.
            val wifi = runCatching { dataUsageConstants.getDeviceWifiDataUsage(context, 0) }.getOrNull()
            val mobile = runCatching { dataUsageConstants.getDeviceMobileDataUsage(context, 0, 1) }.getOrNull()
            text = context.getString(R.string.data_usage_today_format,
                Formatter.formatShortFileSize(context, wifi?.getOrNull(2) ?: 0L),
                Formatter.formatShortFileSize(context, mobile?.getOrNull(2) ?: 0L))
        }
        // These are saved before build reads them and are kept for the next onStartCommand; a
        // switch that is off leaves its part empty.
        lastTitle = title
        lastText = text
        notificationManager.notify(NOTIFICATION_ID, build(context))
    }

    companion object {
        /**
         * The same id is passed to startForeground, notify and cancel, so all three act on one
         * notification.
         */
        const val NOTIFICATION_ID = 5

        @JvmStatic fun getLiveNetworkTimerTask(monitor: LiveNetworkMonitor): Timer = monitor.liveNetworkTimerTask
        @JvmStatic fun getLiveNetworkStopTimerTask(monitor: LiveNetworkMonitor): Timer = monitor.liveNetworkStopTimerTask
        @JvmStatic fun clearNotification(monitor: LiveNetworkMonitor) = monitor.notificationManager.cancel(NOTIFICATION_ID)
        @JvmStatic fun updateLiveNetwork(monitor: LiveNetworkMonitor, context: Context) = monitor.update(context)
    }
}
