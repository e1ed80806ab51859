/*
 * Fetches the device's last known fused location once and hands it to callOnLocationUpdated.
 * startLocationUpdates first checks location settings, and on success reads lastLocation, storing
 * a non-null result in mCurrentLocation. Both fine and coarse permission must be granted. The
 * isRequesting flag keeps checks from overlapping. onResume retries only while the GPS provider is
 * enabled. mCurrentLocation is never cleared here, so after one success no further requests are
 * made.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseLastKnownLocationActivity : Hilt_BaseLastKnownLocationActivity() {

    @Inject
    lateinit var mLocationRequest: LocationRequest

    @Inject
    lateinit var mFusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var mSettingsClient: SettingsClient

    /**
     * Built in onCreate; calling startLocationUpdates before onCreate would fail on the
     * uninitialized property.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    private var mCurrentLocation: Location? = null
    private var isRequesting = false
    /**
     * Starts false; onResume passes back whatever value the last explicit startLocationUpdates
     * call stored.
     */
    private var isAlsoCheckOnResume = false

    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    private fun checkLocationPre(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun requestLastKnownLocation() {
        try {
            if (mCurrentLocation == null && checkLocationPre()) {
                // isRequesting is cleared whether the last-location task succeeds or fails.
                mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    isRequesting = false
                    // A null location still clears isRequesting but leaves mCurrentLocation null,
                    // so the next startLocationUpdates call tries again.
                    if (location != null) {
                        try {
                            isRequesting = false
                            mCurrentLocation = location
                            updateLocation()
                        } catch (_: Exception) {
                        }
                    }
                }.addOnFailureListener {
                    isRequesting = false
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun updateLocation() {
        try {
            if (mCurrentLocation != null) {
                // The elvis re-reads the mutable property, returning if it became null after the
                // check.
                callOnLocationUpdated(mCurrentLocation ?: return)
            }
        } catch (_: Exception) {
        }
    }

    abstract fun callOnLocationUpdated(location: Location)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildLocationSettingsRequest()
    }

    override fun onResume() {
        super.onResume()
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Only the GPS provider is checked, so a device with only network location enabled is
            // not retried on resume.
            startLocationUpdates(isAlsoCheckOnResume)
        }
    }

    fun startLocationUpdates(isAlsoCheckOnResume: Boolean) {
        this.isAlsoCheckOnResume = isAlsoCheckOnResume
        // Guards against overlapping settings checks; cleared on settings failure or when the
        // last-location task completes.
        if (isRequesting) return
        if (mCurrentLocation == null && checkLocationPre()) {
            isRequesting = true
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(activity) { requestLastKnownLocation() }.addOnFailureListener {
                isRequesting = false
            }
        }
    }
}
