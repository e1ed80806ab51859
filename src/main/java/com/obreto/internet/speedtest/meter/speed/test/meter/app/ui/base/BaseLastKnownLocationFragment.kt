/*
 * Obtains the device's last known location for a fragment and passes it to subclasses through
 * callOnLocationUpdated. onCreate must first build the settings request from the injected
 * LocationRequest. After that, startLocationUpdates checks location settings, and on success
 * requestLastKnownLocation reads the fused client's last location if fine or coarse permission is
 * granted. A non-null result is stored and forwarded through updateLocation.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseLastKnownLocationFragment : Hilt_BaseLastKnownLocationFragment() {

    @Inject
    lateinit var mFusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var mSettingsClient: SettingsClient

    @Inject
    lateinit var mLocationRequest: LocationRequest

    /**
     * Holds the most recent non-null fix; it is never cleared, only replaced.
     */
    private var mCurrentLocation: Location? = null

    /**
     * Built in onCreate; calling startLocationUpdates before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    private fun requestLastKnownLocation() {
        try {
            // Either fine or coarse permission is enough; with neither, the method returns and the
            // subclass gets no callback.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                    mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            try {
                                mCurrentLocation = location
                                updateLocation()
                            } catch (e: Exception) {
                            }
                        }
                    }
            }
        } catch (e: Exception) {
        }
    }

    private fun updateLocation() {
        try {
            if (mCurrentLocation != null) {
                // Exceptions thrown by the subclass callback are swallowed here.
                callOnLocationUpdated((mCurrentLocation)!!)
            }
        } catch (e: Exception) {
        }
    }

    abstract fun callOnLocationUpdated(currentLocation: Location)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation and needs mLocationRequest already injected.
        buildLocationSettingsRequest()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * The location is requested only when the settings check succeeds; with no failure listener,
     * unmet settings produce no callback.
     */
    fun startLocationUpdates() {
            val result = mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest)
            result.addOnSuccessListener(
                mContext
            ) {
                requestLastKnownLocation()
            }
    }
}
