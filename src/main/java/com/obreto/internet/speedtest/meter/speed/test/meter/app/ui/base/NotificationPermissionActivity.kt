/*
 * Requests the notification permission for a base activity and routes every outcome to
 * onNotificationPermissionGiven or to a warning dialog. launchNotificationPermission records
 * whether a denial should warn, then grants at once or launches the runtime request. Both
 * launchers pass their outcome to the companion handler. The settings launcher does this after 500
 * ms and uses areNotificationsEnabled. The handler reads showWarning from the latest launch call.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

abstract class NotificationPermissionActivity : BaseDortalorActivity() {

    /**
     * The settings-return launcher reuses this, so it keeps the value from the latest
     * launchNotificationPermission call.
     */
    private var showWarning = false

    abstract fun onNotificationPermissionGiven()

    /**
     * This launcher ignores the activity result. It waits 500 ms and then reads the system
     * notification setting as the grant flag.
     */
    protected val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getBaseHandler().postDelayed({
                handleNotificationPermissionResult(
                    this@NotificationPermissionActivity, NotificationManagerCompat.from(
                        this@NotificationPermissionActivity
                    ).areNotificationsEnabled()
                )
            }, 500)
        }

    /**
     * Like the launcher above, this one is registered during construction, which is before the
     * activity starts, as registerForActivityResult requires.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handleNotificationPermissionResult(this@NotificationPermissionActivity, isGranted)
        }

    fun launchNotificationPermission(showWarning: Boolean = true) {
        this.showWarning = showWarning
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions grant at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onNotificationPermissionGiven()
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            onNotificationPermissionGiven()
        }
    }

    companion object {
        /**
         * This handler is kept in the companion so that outside listeners can call it. It can
         * still read the host's private showWarning.
         */
        fun handleNotificationPermissionResult(
            host: NotificationPermissionActivity,
            isGranted: Boolean
        ) {
            if (isGranted) {
                host.onNotificationPermissionGiven()
            } else {
                // When showWarning is false, a denial ends here with no dialog and no callback.
                if (host.showWarning) {
                    // A true answer opens the dialog that asks again. A false answer, which also
                    // follows a permanent denial, opens the dialog that points to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            host.activity, Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        host.dialogUtils.showGeneralAlertDialog(
                            activity = host.activity,
                            mTitle = host.activity.getString(R.string.alert_text),
                            mMessage = host.activity.getString(R.string.allow_notifcation_per),
                            negativeButton = host.activity.getString(R.string.cancel),
                            positiveButton = host.activity.getString(R.string.allow),
                            isExitAlert = false,
                            generalDialogClickListener = NotificationPermissionActivityClickListener(host)
                        )
                    } else {
                        host.dialogUtils.showGeneralAlertDialog(
                            activity = host.activity,
                            mTitle = host.activity.getString(R.string.alert_text),
                            mMessage = host.activity.getString(R.string.allow_notifcation_from_settings),
                            negativeButton = host.activity.getString(R.string.cancel),
                            positiveButton = host.activity.getString(R.string.settings_text),
                            isExitAlert = false,
                            generalDialogClickListener = SettingsDialogClickListener(host)
                        )
                    }
                }
            }
        }
    }
}
