/*
 * After a 400 ms pause, checks whether usage access has been granted. If it has and the activity
 * has not launched yet, it starts DataUsageActivity with FLAG_ACTIVITY_NEW_TASK and finishes the
 * current one; otherwise it calls startDelayCoroutine. isLaunched is set before the start, so a
 * repeated check cannot start a second copy.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.delay
import com.safedk.android.utils.Logger

class DataUsageRedirectCoroutine(private val activity: DataUsageActivity) {
    suspend fun run() {
        delay(400L)

        if (activity.dataUsageConstants.isUsageAccessGranted(activity) && !activity.isLaunched) {
            activity.isLaunched = true

            val intent: Intent = Intent(activity, DataUsageActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent)
            activity.finish()
            return
        }
        activity.startDelayCoroutine()


    }

    companion object {
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            context: Context?,
            intent: Intent?
        ) {

            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")

            // A null intent is skipped without any action, but a null context with a non-null
            // intent throws through the !! operator.
            if (intent == null) return
            context!!.startActivity(intent)



        }


    }
}
