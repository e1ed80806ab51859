/*
 * Holds an enabled flag that a main-looper timer turns off five minutes after the last schedule
 * call, and picks a small icon for incoming FCM notifications. setEnabled(false) cancels the
 * pending timer, and schedule restarts it, so the flag stays on until disabled or until five
 * minutes pass with no further schedule call. resolveNotificationIcon tries the message's icon
 * name as a drawable, then as a mipmap, then the manifest's default notification icon, then the
 * app icon, and returns the bundled baseline_notifications_24 if none passes or anything throws.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.NotificationParams
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

object FcmFeatureManager {
    var enabled = false
        private set
    var cachedClass: Class<*>? = null

    /**
     * Created lazily on first use. It is bound to the main looper whatever thread calls first.
     */
    private val handler by lazy { createHandler() }
    var lastScheduledAt: Long = 0
    private val refreshTask = Runnable {
        disable()
    }
    /**
     * 5 × 60,000 ms = 300,000 ms, five minutes.
     */
    const val delayMillis = 5 * 60_000L

    private fun createHandler(): Handler = Handler(Looper.getMainLooper())

    fun setEnabled(value: Boolean) {
        // Only disabling cancels the timer. Enabling does not start one, so schedule must be
        // called for the auto-off to apply.
        if (!value) {
            handler.removeCallbacks(refreshTask)
        }
        enabled = value
        SdkLog.trackFunc("FeatureFcm") { "setValue ff=$enabled" }
    }

    fun schedule() {
        SdkLog.trackFunc("FeatureFcm") { "callCallback ff=$enabled" }
        // Removing the pending task first restarts the countdown: calls at t=0 and t=2 min disable
        // the flag at t=7 min, not at t=5.
        handler.removeCallbacks(refreshTask)
        handler.postDelayed(refreshTask, delayMillis)
    }

    fun disable() {
        setEnabled(false)
    }

    fun isFeatureEnabled(): Boolean = enabled

    fun resolveNotificationIcon(params: NotificationParams, appContext: IkmCoreFMService): Int {
        // API 24 and below always get the bundled icon.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) return R.drawable.baseline_notifications_24

        return runCatching {
            val res = appContext.resources
            val pkg = appContext.packageName

            val iconName = params.getString("gcm.n.icon")
            // getIdentifier returns 0 for an unknown name, so an absent resource falls through to
            // the next source.
            if (iconName != null && !iconName.isBlank()) {
                val paramsIcon = res.getIdentifier(iconName, "drawable", pkg)
                if (paramsIcon != 0 && isValidIcon(res, paramsIcon)) return paramsIcon

                val paramsIconMipmap = res.getIdentifier(iconName, "mipmap", pkg)
                if (paramsIconMipmap != 0 && isValidIcon(res, paramsIconMipmap)) return paramsIconMipmap
            }

            // A failed lookup leaves appInfo null, so meta becomes Bundle.EMPTY and appIcon
            // becomes 0, which leads to the bundled icon.
            val appInfo = runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                }
            }.getOrNull()

            val meta = appInfo?.metaData ?: Bundle.EMPTY
            val metaIcon = meta.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (metaIcon != 0 && isValidIcon(res, metaIcon)) return metaIcon

            val appIcon = appInfo?.icon ?: 0
            if (appIcon != 0 && isValidIcon(res, appIcon)) appIcon else R.drawable.baseline_notifications_24
        }.getOrElse { R.drawable.baseline_notifications_24 }
    }

    private fun isValidIcon(resources: Resources, resId: Int): Boolean {
        // Adaptive icons are rejected on API 26.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                val drawable = resources.getDrawable(resId, null)
                drawable !is AdaptiveIconDrawable
            } catch (e: Resources.NotFoundException) {
                false
            }
        } else true
    }
}
