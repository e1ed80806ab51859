/*
 * Initializes AppForegroundManager with the application context, then logs whether notification
 * permission is granted as a "yes" or "no" status event.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager

internal class FcmPermissionTracker(private val context: Context) {
    suspend fun run() {
        AppForegroundManager.init(context.applicationContext)

        // Any exception from the permission check or the logging is swallowed here, so run does
        // not throw from this step.
        runCatching {
            val granted = IKUtils.isNotificationPermissionGranted(context)
            AdTracker.logEvent(
                "ik_feature_fcm_track",
                "action" to "post_notify_pms",
                "status" to if (granted) "yes" else "no"
            )
        }
    }
}
