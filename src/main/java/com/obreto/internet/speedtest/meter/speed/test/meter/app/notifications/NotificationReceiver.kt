/*
 * A WorkManager worker that posts one reminder notification, using title and message from its
 * input data or the defaults shown. If the app is in the foreground it posts nothing, cancels id 1
 * and schedules the next run. Otherwise it ensures the channel exists on API 26 and later. It then
 * builds a delete intent to DismissReceiver, which schedules the next run, and a content intent
 * that opens HomeActivity in a fresh task, and posts the notification under id 1.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.notify.WorkScheduler

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity

class NotificationReceiver(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    val appContext: Context = appContext
    override fun doWork(): Result {
        val title = inputData.getString("title") ?: "SpeedTest"
        val message = inputData.getString("message") ?: "Start speed test now"
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Scheduling here keeps the chain of reminders going, because DismissReceiver never fires
        // when no notification was posted.
        if (AppClass.isAppInForeground) {
            // Cancel the notification and schedule the next one
            notificationManager.cancel(1)
            WorkScheduler.scheduleNotification(appContext)
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Running this on every post does no harm: creating a channel again with an
                // existing id leaves its importance unchanged and only updates its name.
                val notificationChannel = NotificationChannel(
                    "random_noti_channel_id",
                    appContext.getString(R.string.noti_title_1),
                    NotificationManager.IMPORTANCE_HIGH
                )

                val notificationManager =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.createNotificationChannel(notificationChannel)
            }

            val intent = Intent(appContext, DismissReceiver::class.java)
            var deletePendingIntent: PendingIntent
            // FLAG_IMMUTABLE is used from API 23, and older releases get FLAG_UPDATE_CURRENT.
            // Request code 0 is shared with the content intent below, but a broadcast
            // PendingIntent and an activity PendingIntent never match each other.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deletePendingIntent = PendingIntent.getBroadcast(
                    appContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                deletePendingIntent = PendingIntent.getBroadcast(
                    appContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val intent2 = Intent(appContext, HomeActivity::class.java).apply {
                putExtra("from_notification", true)
                /*
                * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK: start the activity in a fresh task
                * FLAG_ACTIVITY_SINGLE_TOP: don't create a new instance if it is already at the top
                */
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            var contentPendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentPendingIntent = PendingIntent.getActivity(
                    appContext,
                    0,
                    intent2,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                contentPendingIntent = PendingIntent.getActivity(
                    appContext,
                    0,
                    intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val notification = NotificationCompat.Builder(
                appContext, "random_noti_channel_id"
            )
                .setSmallIcon(2131231531)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(false)
                .setDeleteIntent(deletePendingIntent)
                .setContentIntent(contentPendingIntent)
                .setAutoCancel(true)
                .build()
            // DismissReceiver and the foreground branch cancel this same id 1, and each new post
            // replaces the previous one.
            notificationManager.notify(1, notification)
        }

        // Success is returned on both branches, so WorkManager never retries this work.
        return Result.success()
    }
}
