/*
 * Sends start, stop and reload commands to BlackHoleService, picking the delivery path by SDK
 * level. On S and later the command goes through KtUtils.setDataToWorker under the "black_hole"
 * tag. From O up to S it goes to the service through startForegroundService, with the command in
 * the "CommandNew" extra. Below O a plain intent is started with no extra. Every method swallows
 * all exceptions, so a failed delivery is silent to the caller.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils

object BlackHoleServiceLauncher {

    @JvmStatic
    fun reloadBlackHole(
        networkName: String?,
        context: Context,
        internetController: InternetController
    ) {
        try {
            // A null networkName always reloads; otherwise the reload happens only when
            // "wifi"-ness matches the current state. For example, "wifi" with Wi-Fi active gives
            // true == true, so it reloads, while "mobile" with Wi-Fi active gives false == true,
            // so it skips.
            val isActive =
                networkName == null ||
                        ("wifi" == networkName) == internetController.isWifiActive
            if (isActive) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The three branches check from newest SDK to oldest, so only the first
                    // matching path runs.
                    KtUtils.setDataToWorker("black_hole", context, JavaConstants.reloadService)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(
                        context.applicationContext, Intent(context, BlackHoleService::class.java)
                            .apply { putExtra("CommandNew", JavaConstants.reloadService) })
                } else {
                    ContextCompat.startForegroundService(
                        context, Intent(context, BlackHoleService::class.java)
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun startBlackHole(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                KtUtils.setDataToWorker("black_hole", context, JavaConstants.startService)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(
                    context.applicationContext, Intent(context, BlackHoleService::class.java)
                        .apply { putExtra("CommandNew", JavaConstants.startService) })
            } else {
                ContextCompat.startForegroundService(
                    context, Intent(context, BlackHoleService::class.java)
                )
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun stopBlackHole(context: FragmentActivity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                KtUtils.setDataToWorker("black_hole", context, JavaConstants.stopService)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(
                    context.applicationContext, Intent(context, BlackHoleService::class.java)
                        .apply { putExtra("CommandNew", JavaConstants.stopService) })
            } else {
                ContextCompat.startForegroundService(
                    context, Intent(context, BlackHoleService::class.java)
                )
            }
        } catch (_: Exception) {
        }
    }

}
