/*
 * Gives location screens their permission plumbing: three result launchers and two helpers that
 * read whether fine or coarse location is granted. Each launcher ends by calling
 * updatePermissionPanel, so the subclass redraws from the current state after a permission dialog
 * or a return from a settings screen.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseLocationPermissionFragment : HiltBaseLocationPermissionFragment() {

    @Inject lateinit var locationManager: LocationManager

    /**
     * Launchers are property initializers because registerForActivityResult must run before the
     * fragment is created. The grant map is ignored and the panel re-reads the state, a step
     * skipped once the fragment is detached.
     */
    val locationFinePermissionResultLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { if (!isDetached) updatePermissionPanel() }

    val locationCoursePermissionResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { if (!isDetached) updatePermissionPanel() }

    /**
     * Unlike the two permission launchers, this one has no detached check, and it ignores the
     * returned result code.
     */
    var locationPermissionResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { updatePermissionPanel() }

    abstract fun onPermissionGiven(isGiven: Boolean)
    abstract fun updatePermissionPanel()

    fun checkFinePermissions(): Boolean {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun checkCoursePermissions(): Boolean {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
