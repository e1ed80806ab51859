/*
 * Base activity holding location-permission result launchers for subclasses. Each launcher is
 * registered as a property initializer, during construction and before the activity starts, as
 * registerForActivityResult requires. Every result path ends in updatePermissionPanel so the
 * subclass can redraw its permission UI. The two permission launchers call openAdDismissed first
 * and ignore the granted flag. Current state is read through checkCoursePermissions and
 * checkFinePermissions.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseLocationPermissionActivity : Hilt_BaseLocationPermissionActivity() {

    /**
     * Used for screens opened for a result. The returned result is ignored and only the panel is
     * refreshed.
     */
    var locationPermissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            updatePermissionPanel()
        }

    abstract fun updatePermissionPanel()

    val locationFinePermissionResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { b: Boolean ->
            openAdDismissed()
            updatePermissionPanel()
        }

    val locationCoursePermissionResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { b: Boolean ->
            openAdDismissed()
            updatePermissionPanel()
        }

    /**
     * Not called from this class; subclasses decide when it fires.
     */
    abstract fun onPermissionGiven(b: Boolean)

    /**
     * Reports coarse permission only; it says nothing about fine permission.
     */
    fun checkCoursePermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkFinePermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

}
