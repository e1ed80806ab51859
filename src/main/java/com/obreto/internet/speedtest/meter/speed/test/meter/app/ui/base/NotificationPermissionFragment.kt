package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils

abstract class NotificationPermissionFragment : BaseDortalorFragment() {

    abstract fun onNotificationPermissionGiven()

    var permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After the launched screen returns, the permission check runs again, so the callback
            // fires if access was granted meanwhile.
            launchNotificationPermission()
        }
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (!result) {
                // On denial a dialog is shown, and its callback also ends in
                // onNotificationPermissionGiven.
                JavaUtils.showNotificationPermissionDialog(mContext, permissionLauncher) { this.onNotificationPermissionGiven() }
            } else {
                this.onNotificationPermissionGiven()
            }
        }

    fun launchNotificationPermission() {
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions proceed
            // straight to the callback.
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
}
