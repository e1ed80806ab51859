/*
 * Forwards every activity lifecycle event to the callbacks in
 * AppForegroundManager.resumeCallbacks. On create, resume and pause it also updates
 * AppForegroundManager's activity tracking, and on destroy it removes the activity. Pause and
 * resume are also passed to Adjust, so its session timing follows the foreground activity. On
 * create, a launch intent whose extras mark it as coming from the FCM feature enables
 * FcmFeatureManager and sends an 'opened' event, throttled through the shared lastScheduledAt
 * timestamp.
 */
package com.dortalor.sdk.ik_sdk.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender

internal class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Tracking runs before the callbacks, so they see this activity already recorded.
        AppForegroundManager.trackActivity(activity)
        // One runCatching wraps the whole loop, so an exception in one callback skips the
        // remaining callbacks and is swallowed instead of crashing the activity.
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        // Fcm feature logic
        val intent = activity.intent
        val extras = intent?.extras
        if (extras?.getString("ik_hp_ntf_from") == "ik_feature_fcm") {
            FcmFeatureManager.setEnabled(true)

            // Opens within 10 seconds of the last sent event are dropped; for example, opens at 0
            // s, 6 s and 12 s send events only at 0 s and 12 s.
            if (System.currentTimeMillis() - FcmFeatureManager.lastScheduledAt >= 10_000L) {
                FcmFeatureManager.lastScheduledAt = System.currentTimeMillis()

                runCatching {
                    // A missing send id is reported as an empty string rather than left out of the
                    // event.
                    val notifyId = extras.getString("notify_send_id") ?: ""
                    AnalyticsSender.sendEvent(
                        "ik_feature_fcm_track",
                        false,
                        Pair("action", "track"),
                        Pair("status", "opened"),
                        Pair("notify_send_id", notifyId)
                    )
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppForegroundManager.removeActivity(activity)
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivityDestroyed(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivityPaused(activity)
            }
        }
        AppForegroundManager.trackActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        AppForegroundManager.trackActivity(activity)
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivityResumed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivityStarted(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        runCatching {
            AppForegroundManager.resumeCallbacks.forEach { callback ->
                callback.onActivityStopped(activity)
            }
        }
    }
}
