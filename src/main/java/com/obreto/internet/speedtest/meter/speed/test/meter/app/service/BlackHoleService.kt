/*
 * Runs a foreground VPN service whose tunnel swallows the traffic routed into it. Each start or
 * reload command launches setupVpn on the injected coroutine scope. Every descriptor it delivers
 * is passed to handleEstablished, which swaps it into vpnInterface and closes the previous one.
 * Stop, revoke and destroy all go through closeInterface, and stop and revoke also clear the
 * enabled flag in MyPref. Receivers registered in onCreate are tracked so that onDestroy can
 * unregister them.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The per-app firewall: a local VPN whose interface is never read, so the traffic of the apps
 * routed into it (the blocked ones, see setupVpn) goes nowhere. Commands come as the "CommandNew"
 * extra (JavaConstants.startService, reloadService, stopService).
 */
@AndroidEntryPoint
class BlackHoleService : BaseVpnService() {
    @Inject lateinit var coroutineScope: CoroutineScope
    @Inject lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher
    @Inject lateinit var myPref: MyPref
    @Inject @field:Named("BlackServiceNotification") lateinit var blackServiceNotification: Notification
    @Inject lateinit var internetController: InternetController

    /** The tunnel currently established, or null. */
    var vpnInterface: ParcelFileDescriptor? = null
    /**
     * Holds every receiver added through register, so onDestroy can unregister exactly those and
     * no others.
     */
    private val receivers = ArrayList<BroadcastReceiver>()

    override fun onCreate() {
        super.onCreate()
        // Wi-Fi coming or going changes which rules apply; a new app gets its (unblocked) rule.
        register(NetworkTypeReceiver(this), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // (what ListenerRegistryBroadcastReceiver kind 0 does)
        register(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) =
                BlackHoleServiceLauncher.reloadBlackHole(null, this@BlackHoleService, internetController)
        }, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") })
    }

    /**
     * Registers the receiver as not exported and records it in receivers; any receiver registered
     * another way would never be unregistered in onDestroy.
     */
    private fun register(receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        receivers.add(receiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's channel (id app_name, AppModule) must exist before it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        // Runs for every command, stop included, before the command is read, so the service is
        // always in the foreground at least briefly. The ID passed to startForeground must be
        // nonzero.
        startForeground(NOTIFICATION_ID, blackServiceNotification)
        // A null intent, as on a sticky restart, or a missing extra both fall back to
        // startService, so the tunnel is rebuilt from the saved rules.
        val command = intent?.getIntExtra("CommandNew", JavaConstants.startService) ?: JavaConstants.startService
        if (command == JavaConstants.stopService) {
            // The flag is cleared before teardown, so the saved state already reads disabled by
            // the time the service stops.
            myPref.isServiceEnabled = false
            closeInterface()
            stopForeground(true)
            stopSelf()
        } else {
            // start and reload both (re)build the tunnel from the saved rules
            myPref.isServiceEnabled = true
            // launch returns at once, so onStartCommand does not wait for the tunnel. vpnInterface
            // is only updated later, from the callback.
            coroutineScope.launch { setupVpn { pfd -> onInterfaceEstablished(this@BlackHoleService, pfd) } }
        }
        // After a kill, the system recreates the service with a null intent, which the default at
        // the command read turns into a start.
        return START_STICKY
    }

    /**
     * Called when the system withdraws the VPN permission. The enabled flag is cleared so the
     * service is not treated as still enabled.
     */
    override fun onRevoke() {
        myPref.isServiceEnabled = false
        closeInterface()
        stopSelf()
        super.onRevoke()
    }

    override fun onDestroy() {
        // Each unregister is wrapped on its own, so one receiver that throws does not keep the
        // rest registered.
        receivers.forEach { runCatching { unregisterReceiver(it) } }
        receivers.clear()
        closeInterface()
        super.onDestroy()
    }

    private fun closeInterface() {
        // Any error from close is ignored, and the field is reset to null either way.
        runCatching { vpnInterface?.close() }
        vpnInterface = null
    }

    companion object {
        const val NOTIFICATION_ID = 4

        @JvmStatic
        fun startBlackHole(context: Context) = BlackHoleServiceLauncher.startBlackHole(context)

        @JvmStatic
        fun stopBlackHole(context: FragmentActivity) = BlackHoleServiceLauncher.stopBlackHole(context)

        /** The new tunnel replaces the old one, which is closed after. */
        @JvmStatic
        fun onInterfaceEstablished(service: BlackHoleService, pfd: ParcelFileDescriptor?): Any =
            handleEstablished(service, service.vpnInterface, pfd)

        @JvmStatic
        fun handleEstablished(service: BlackHoleService, old: ParcelFileDescriptor?, pfd: ParcelFileDescriptor?): Any {
            service.vpnInterface = pfd
            if (old != null && old !== pfd) runCatching { old.close() }
            return Unit
        }
    }
}
