/*
 * Builds and establishes the VPN interface for BlackHoleService. All IPv4 and IPv6 traffic is
 * routed into the tunnel, except apps whose rule for the current network type is not blocked;
 * those bypass it. The descriptor is handed to the callback on mainCoroutineDispatcher, or null on
 * failure, in which case myPref.isServiceEnabled is cleared first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelFileDescriptor
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlinx.coroutines.withContext

suspend fun BlackHoleService.setupVpn(callback: (ParcelFileDescriptor?) -> Unit) {
    val wifiActive = internetController.isWifiActive

    val builder = Builder()
    builder.setSession(getString(R.string.app_name))
    // Single-host addresses (/32, /128) give the interface one IPv4 and one IPv6 address.
    builder.addAddress("10.1.10.1", 32)
    builder.addAddress("fd00:1:fd00:1:fd00:1:fd00:1", 128)
    // Prefix length 0 on both families makes these default routes, so every destination enters the
    // tunnel.
    builder.addRoute("0.0.0.0", 0)
    builder.addRoute("0:0:0:0:0:0:0:0", 0)
    try {
        // If getRules throws, the loop stops and the apps not yet excluded remain routed into the
        // tunnel.
        for (ruleSet in KtUtils.getRules(applicationContext, myPref)) {
            // The network type picks which flag applies. An app with wifiBlocked=true and
            // otherBlocked=false is tunneled on Wi-Fi but excluded, keeping normal access, on
            // mobile.
            if (if (wifiActive) !ruleSet.wifiBlocked else !ruleSet.otherBlocked) {
                try {
                    // A package that cannot be found is skipped, so the remaining rules are still
                    // applied.
                    builder.addDisallowedApplication(ruleSet.packageInfo.packageName)
                } catch (_: PackageManager.NameNotFoundException) {
                }
            }
        }
    } catch (_: Exception) {
    }

    // The block screen (BlockDataMainFrag) is hosted by FragReplaceActivity.
    val launchBlockIntent = Intent().setClassName(applicationContext, "$packageName.ui.activities.FragReplaceActivity")
        .putExtra("for_key", "for_data_block")
    // FLAG_IMMUTABLE is added only on M and later, where it exists.
    val flag1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    // The configure intent is what the system VPN dialog opens. Here it leads to the block screen.
    builder.setConfigureIntent(
        PendingIntent.getActivity(
            applicationContext, 0, launchBlockIntent, 0 or PendingIntent.FLAG_UPDATE_CURRENT or flag1
        )
    )
    withContext(mainCoroutineDispatcher) {
        var pfd: ParcelFileDescriptor?
        try {
            // establish() can return null; the !! turns that into an exception, so both failure
            // kinds end in the same catch.
            pfd = builder.establish()!!
        } catch (_: Exception) {
            myPref.isServiceEnabled = false
            pfd = null
        }
        callback.invoke(pfd)
    }
}
