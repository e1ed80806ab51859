/*
 * handleIntent is overridden, so no message reaches Firebase's own handling directly:
 * processMessage runs in the service's scope and decides. It can fall back through handleIntentSdk
 * or post a notification with sendNotification. Subclasses name the screen the notification opens
 * through splashActivityClass, which is null by default.
 */
package com.dortalor.android.sdk.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.dortalor.sdk.ik_sdk.fcm.NotifyPostAction
import com.dortalor.sdk.ik_sdk.fcm.bundleToMap
import com.dortalor.sdk.ik_sdk.fcm.processMessage
import com.dortalor.sdk.ik_sdk.init.FcmFeatureManager
import com.dortalor.sdk.ik_sdk.init.launchWrapped
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's push service: every FCM intent goes through fcm/ProcessMessageCoroutine, which shows the
 * SDK's own notification (opening [splashActivityClass] with ik_notify_feature) or hands the intent back
 * to Firebase's handling through [handleIntentSdk].
 */
abstract class IkmCoreFMService : FirebaseMessagingService() {
    /**
     * SupervisorJob keeps one failed message coroutine from cancelling the scope, so later
     * messages still run; all of them run on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The app's splash screen, which reads ik_notify_feature and opens the feature. */
    open fun splashActivityClass(): Class<*>? = null

    override fun handleIntent(intent: Intent) {
        scope.launchWrapped { processMessage(intent, this@IkmCoreFMService) }
    }

    /** Firebase's own handling of the intent (onMessageReceived, or its default notification). */
    open fun handleIntentSdk(intent: Intent) {
        // super here is FirebaseMessagingService.handleIntent, which the override above bypasses.
        super.handleIntent(intent)
    }

    suspend fun parse(bundle: Bundle): Map<String, Any?>? = scope.bundleToMap(bundle)

    fun removeFirebaseDefaultNotifications() {
        runCatching {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Only notifications whose tag starts with FCM-Notification are cancelled; any failure
            // along the way is ignored.
            nm.activeNotifications.filter { it.tag?.startsWith("FCM-Notification") == true }
                .forEach { nm.cancel(it.tag, it.id) }
        }
    }

    /** Posts the message's notification; tapping it opens [intent] carrying the message's feature. */
    suspend fun sendNotification(data: Map<String, Any?>, image: Bitmap?, bundle: Bundle, intent: Intent) {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one again with the same id does not reset
        // settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH))
        }
        intent.putExtra("ik_hp_ntf_from", "ik_feature_fcm")
            .putExtra("ik_notify_feature", bundle.getString("feature", ""))
            .putExtra("ik_data_value", bundle.getString("data_value", ""))
            .putExtra("notify_send_id", data["notify_send_id"] as String? ?: bundle.getString("notify_send_id", ""))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pending = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(FcmFeatureManager.resolveNotificationIcon(NotificationParams(bundle), this))
            .setContentTitle(data["ik_hp_ntf_title"] as CharSequence?)
            .setContentText(data["ik_hp_ntf_des"] as CharSequence?)
            .setAutoCancel(true)
            .setContentIntent(pending)
        if (image != null) builder.setLargeIcon(image)
        NotifyPostAction(nm, builder, null).invoke(scope, null)
    }

    companion object {
        const val CHANNEL_ID = "ik_sdk_fcm_channel"
    }
}
