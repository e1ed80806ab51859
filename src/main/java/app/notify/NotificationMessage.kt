package app.notify

import androidx.annotation.StringRes

/** One reminder text: the title and message resources WorkScheduler picks from. */
data class NotificationMessage(@StringRes val titleRes: Int, @StringRes val messageRes: Int)
