package notifications

import android.content.Context
import app.notify.WorkScheduler

/** Notification permission granted on home: the speed-test reminders start (the next 3-hour slot). */
object NotificationUtils {
    @JvmStatic
    fun grantNotification(context: Context) {
        // Scheduling is left to WorkScheduler; the permission is not checked here.
        WorkScheduler.scheduleNotification(context)
    }
}
