/*
 * Makes sure notifications may be posted before calling onNotificationPermissionGiven.
 * launchNotificationPermission calls it at once below API 33 or when POST_NOTIFICATIONS is already
 * granted, and otherwise asks at runtime. Returning from the settings page runs
 * launchNotificationPermission again, so the cycle repeats until the permission is granted or the
 * user cancels. Cancel also calls onNotificationPermissionGiven, so subclasses cannot assume the
 * permission is held when it fires.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.net.Uri
import android.provider.Settings
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils

abstract class NotificationPermissionFragment : BaseDortalorFragment() {

    abstract fun onNotificationPermissionGiven()

    /**
     * Registered as a property initializer, since registerForActivityResult must run before the
     * fragment is created. The settings screen's result code is ignored and the permission is
     * checked afresh.
     */
    var permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            launchNotificationPermission()
        }
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (!result) {
                showNotificationSettingsDialog()
            } else {
                this.onNotificationPermissionGiven()
            }
        }

    fun launchNotificationPermission() {
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions need no
            // request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    this.onNotificationPermissionGiven()
                } else {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                this.onNotificationPermissionGiven()
            }
        } catch (e: Exception) {
        }
    }

    /** Denied: offers the app's settings page (its result asks again); cancel goes on without the permission. */
    private fun showNotificationSettingsDialog() {
        dialogUtils.showGeneralAlertDialog(
            mContext, getString(R.string.alert_text), getString(R.string.allow_notifcation_from_settings),
            getString(R.string.cancel), getString(R.string.settings_text), false,
            object : DialogUtils.GeneralDialogClickListener {
                override fun onPositiveClick() {
                    // The package URI built from this app's package name opens its own details
                    // page in system settings.
                    permissionLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.packageName, null)))
                }
                override fun onNegativeClick() = onNotificationPermissionGiven()
                override fun onShow(isShown: Boolean) {}
            })
    }
}
