/*
 * Handles one incoming push intent. It tracks receipt, parses the extras, and resolves which
 * activity the notification should open. With a titled message and a launch target, it posts its
 * own notification, loading any image through Glide first. Otherwise it enriches the raw intent,
 * passes it to the SDK intent handler and tracks the action.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import com.bumptech.glide.Glide
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender
import com.dortalor.sdk.ik_sdk.init.FcmFeatureManager
import com.dortalor.sdk.ik_sdk.prefs.stringPrefReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.processMessage(
    intent: Intent,
    service: IkmCoreFMService,
) {
    // Each tracking call is wrapped so an analytics failure cannot stop notification handling.
    runCatching {
        AnalyticsSender.track(
            "ik_feature_fcm_track",
            false,
            "action" to "track",
            "status" to "receiving"
        )
    }

    val bundle = intent.extras ?: return
    // A parse failure counts as a null message, which later sends control to the fallback branch.
    val message: Map<String, Any?>? = try {
        service.parse(bundle)
    } catch (e: Exception) { null }

    runCatching {
        AnalyticsSender.track(
            "ik_feature_fcm_track",
            false,
            "action" to "track",
            "status" to "receive",
            "notify_send_id" to (message?.get("notify_send_id") as String? ?: "")
        )
    }

    // Resolve the activity the notification opens
    val launchIntent: Intent? = withContext(Dispatchers.IO) {
        // Lookup order is the service's splash class, then the class named by the
        // "splash_name_shf" preference, then the package launch intent. Whichever succeeds is also
        // stored in FcmFeatureManager.cachedClass.
        try {
            val msg = message ?: return@withContext null
            val title = msg["ik_hp_ntf_title"] as? CharSequence
            // A missing or blank title yields no launch intent, so the message goes to the
            // fallback branch.
            if (title == null || title.isBlank()) return@withContext null

            if (service.splashActivityClass() != null) {
                FcmFeatureManager.cachedClass = service.splashActivityClass()
                return@withContext Intent(service, service.splashActivityClass())
            }
            try {
                val splashName = stringPrefReader("splash_name_shf")
                val clazz = Class.forName(splashName)
                FcmFeatureManager.cachedClass = clazz
                return@withContext Intent(service, clazz)
            } catch (e: Exception) { /* fall through */ }
            val launcher: Intent? = service.packageManager.getLaunchIntentForPackage(service.packageName)
            runCatching {
                // If this lookup fails, cachedClass keeps its earlier value but the launcher
                // intent is still returned.
                FcmFeatureManager.cachedClass = Class.forName(launcher?.component?.className ?: "")
            }
            launcher
        } catch (e: Exception) { null }
    }

    // Fallback for an unparsed or untitled message: feature, data value and send id are copied
    // onto the original intent before it reaches handleIntentSdk.
    if (launchIntent == null || message == null) {
        val sendId = message?.get("notify_send_id") as String? ?: ""
        runCatching {
            intent.putExtra("ik_notify_feature", bundle.getString("feature", ""))
            intent.putExtra("ik_data_value", bundle.getString("data_value", ""))
            // The parsed send id is preferred, and the raw bundle value is used only when it is
            // blank.
            intent.putExtra(
                "notify_send_id", if (sendId.isBlank())
                    bundle.getString("notify_send_id", "") else sendId
            )
        }
        service.handleIntentSdk(intent)
        // The action is tracked in a child coroutine, so it may run after this function returns.
        launch { FcmTrackAction(message, null).invoke(this, null) }
        return
    }

    // Firebase's default notifications are cleared first so only the SDK's own notification
    // remains.
    service.removeFirebaseDefaultNotifications()
    val imgUrl = message["ik_hp_ntf_image"] as String?
    if (imgUrl != null && !imgUrl.isBlank()) {
        // Posting happens asynchronously in NotificationImageTarget. The 3000 ms timeout bounds
        // the wait, and a failure still posts without an image.
        Glide.with(service).asBitmap()
            .load(imgUrl)
            .timeout(3000)
            .into(NotificationImageTarget(service, message, bundle, launchIntent))
    } else {
        service.sendNotification(message, null, bundle, launchIntent)
    }

    // In the image case this "active" event can be sent before the notification is actually
    // posted.
    runCatching {
        AnalyticsSender.track(
            "ik_feature_fcm_track",
            false,
            "action" to "track",
            "status" to "active",
            "notify_send_id" to (message["notify_send_id"] as String? ?: "")
        )
    }
}
