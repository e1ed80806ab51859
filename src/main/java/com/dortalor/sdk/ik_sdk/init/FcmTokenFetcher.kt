/*
 * Starts four startup side tasks on Dispatchers.Default and then requests the FCM token. The side
 * tasks are UUID setup, tracking, version analytics and topic registration, and nothing here waits
 * for them. The token Task is returned before it completes. Its listener later passes the token to
 * AnalyticsSender and logs it for the "lvSdk" and "lvAm" levels.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Transport-wrapper: fetch FCM token + log analytics + spawn side-effect coroutines.
 */
internal class FcmTokenFetcher(private val context: Context) {

    suspend operator fun CoroutineScope.invoke(): Result<Task<String>> {
        // Execute independent tasks in parallel
        launchSafely(Dispatchers.Default) {
            UuidInitializer(context).invoke()
        }

        launchSafely(Dispatchers.Default) {
            TrackingCoroutine(context).invoke()
        }

        launchSafely(Dispatchers.Default) {
            AnalyticsVersionTracker(context).invoke()
        }
        launchSafely(Dispatchers.Default) {
            TopicRegistrar(context).invoke()
        }

        // FCM must be called and return result
        return try {
            val task =
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    try {
                        // task.result throws when the token request failed; the catch swallows
                        // that, so a failed fetch skips both the update and the log.
                        AnalyticsSender.updateFcmToken(task.result)
                        if (AdConfigCache.level == "lvSdk" || AdConfigCache.level == "lvAm") {
                            SdkLog.trackFuncSilently("ftoken") { task.result }
                        }
                    } catch (e: Throwable) {
                        // ignore
                    }
                }
            // Result.failure arises only from a throw while getting the FirebaseMessaging instance
            // or attaching the listener, never from a failed token fetch.
            Result.success(task)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
