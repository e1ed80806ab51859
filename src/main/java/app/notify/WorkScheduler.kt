/*
 * Schedules one reminder notification for the next of eight fixed three-hour slots in the local
 * day, using WorkManager. scheduleNotification finds the earliest slot later than now and picks
 * one of five title and message string pairs at random. It then enqueues a one-time
 * NotificationReceiver request delayed until that slot.
 */
package app.notify

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.notifications.NotificationReceiver
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WorkScheduler {
    /**
     * Slots as (hour, minute) in ascending order. The search below relies on this order to find
     * the earliest later slot, and on the first entry being the earliest for the next-day case.
     */
    val reminderTimes = arrayOf(
        Pair(0, 0),
        Pair(3, 0),
        Pair(6, 0),
        Pair(9, 0),
        Pair(12, 0),
        Pair(15, 0),
        Pair(18, 0),
        Pair(21, 0)
    )

    val notificationMessages = arrayListOf(
        NotificationMessage(R.string.noti_title_1, R.string.noti_desc_1),
        NotificationMessage(R.string.noti_title_2, R.string.noti_desc_2),
        NotificationMessage(R.string.noti_title_3, R.string.noti_desc_3),
        NotificationMessage(R.string.noti_title_4, R.string.noti_desc_4),
        NotificationMessage(R.string.noti_title_5, R.string.noti_desc_5)
    )

    fun scheduleNotification(context: Context) {
        val currentTimeCal = Calendar.getInstance()
        val nextTimeCal = Calendar.getInstance()

        // nextTimeCal keeps today's date and is changed for each slot in turn, so a match is a
        // later slot today. For example, at 10:30 the slots 0, 3, 6 and 9 are not after now, so
        // 12:00 is chosen.
        val nextReminderTime = reminderTimes.firstNotNullOfOrNull { (hour, minute) ->
            nextTimeCal.set(Calendar.HOUR_OF_DAY, hour)
            nextTimeCal.set(Calendar.MINUTE, minute)
            nextTimeCal.set(Calendar.SECOND, 0)

            if (nextTimeCal.after(currentTimeCal)) nextTimeCal else null
        } ?: run {
            nextTimeCal.add(Calendar.DATE, 1)
            val (hour, minute) = reminderTimes[0]
            nextTimeCal.set(Calendar.HOUR_OF_DAY, hour)
            nextTimeCal.set(Calendar.MINUTE, minute)
            nextTimeCal.set(Calendar.SECOND, 0)
            nextTimeCal
        }

        // Select a random message
        val randomMessage = notificationMessages[notificationMessages.indices.random()]
        // Title and message are resolved from resources now, at scheduling time, and passed to the
        // worker as plain strings.
        val inputData = Data.Builder()
            .putString("title", context.getString(randomMessage.titleRes))
            .putString("message", context.getString(randomMessage.messageRes))
            .build()

        // The delay is taken in milliseconds and truncated to whole seconds. For example, 10:30 to
        // 12:00 gives 5,400,000 ms, which is 5400 s.
        val initialDelay = nextReminderTime.timeInMillis - currentTimeCal.timeInMillis
        val seconds = TimeUnit.MILLISECONDS.toSeconds(initialDelay)

        val workRequest = OneTimeWorkRequest
            .Builder(NotificationReceiver::class.java)
            .setInitialDelay(seconds, TimeUnit.SECONDS)
            .setInputData(inputData)
            .build()

        // One reminder per slot: a request for a slot that already has one pending is dropped.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("reminder_" + nextReminderTime.get(Calendar.HOUR_OF_DAY), ExistingWorkPolicy.KEEP, workRequest)
    }
}
