/*
 * Runs when the user dismisses the reminder: it cancels notification id 1, the id
 * NotificationReceiver posts under, and has WorkScheduler queue the next reminder.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import app.notify.WorkScheduler

class DismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(1)
        // Schedule next notification after dismissal
        WorkScheduler.scheduleNotification(context)
    }
}
