/*
 * Receives a result for a NotificationPermissionFragment and chooses the next step from the mode
 * given at construction. In mode 0 the result is ignored and a RunnableDispatcher is posted on the
 * fragment's handler. In any other mode the result is read as the grant flag: a grant reaches the
 * fragment, and a denial opens one of two alert dialogs whose listeners act on the user's choice.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.callbacks.RunnableDispatcher
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

// Mode 0 handles the return from the settings screen, any other mode the permission request result.
class FragmentResultCallback(
    private val fragment: NotificationPermissionFragment,
    private val mode: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // The 500 ms delay runs the dispatcher after the settings screen has closed.
                fragment.baseHandler.postDelayed(RunnableDispatcher(fragment, 27), 500L)
            }
            else -> {
                // Outside mode 0 the result must be a Boolean, or this cast throws
                // ClassCastException.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.onNotificationPermissionGiven()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.mContext, android.Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // Android reports that a rationale should be shown after an ordinary denial,
                    // so this dialog offers to ask again.
                    fragment.dialogUtils.showGeneralAlertDialog(
                        activity = fragment.mContext,
                        mTitle = fragment.mContext.getString(R.string.alert_text),
                        mMessage = fragment.mContext.getString(R.string.allow_notifcation_per),
                        negativeButton = fragment.mContext.getString(R.string.cancel),
                        positiveButton = fragment.mContext.getString(R.string.allow),
                        isExitAlert = false,
                        generalDialogClickListener = FragmentPermissionClickListener(fragment)
                    )
                } else {
                    // A false rationale answer also follows a permanent denial, so this dialog
                    // sends the user to settings instead.
                    fragment.dialogUtils.showGeneralAlertDialog(
                        activity = fragment.mContext,
                        mTitle = fragment.mContext.getString(R.string.alert_text),
                        mMessage = fragment.mContext.getString(R.string.allow_notifcation_from_settings),
                        negativeButton = fragment.mContext.getString(R.string.cancel),
                        positiveButton = fragment.mContext.getString(R.string.settings_text),
                        isExitAlert = false,
                        generalDialogClickListener = FragmentSettingsClickListener(fragment)
                    )
                }
            }
        }
    }
}
