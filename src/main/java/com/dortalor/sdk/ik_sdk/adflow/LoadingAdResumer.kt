package com.dortalor.sdk.ik_sdk.adflow

import android.content.Context
import android.content.Intent
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import com.safedk.android.utils.Logger
import kotlinx.coroutines.delay

class LoadingAdResumer(val activity: IkmLoadingAdActivity) {
    suspend fun resume() {
        // Checks twice, half a second apart, whether relaunching has been called off.
        delay(500L)
        // Checked both before and after the second delay, so a skip flagged at any point within
        // the first second still cancels the relaunch.
        if (activity.skipRelaunch) {
            activity.relaunchApp = false
        }
        delay(500L)
        if (activity.skipRelaunch) {
            activity.relaunchApp = false
        }
        // Nothing is started when the package has no launch intent.
        if (activity.relaunchApp) {
            val launchIntent = activity.packageManager?.getLaunchIntentForPackage(activity.packageName)
            // NEW_TASK is set because the launch may come from outside a foreground activity;
            // CLEAR_TOP reuses an existing instance.
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            safedkStartActivity(activity, launchIntent)
        }
    }

    companion object {
        // Logs the call for SafeDK, then starts the activity if an intent is given.
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written even when no intent is started.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
