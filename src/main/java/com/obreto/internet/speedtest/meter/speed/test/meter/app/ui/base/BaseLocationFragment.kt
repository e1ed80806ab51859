/*
 * Ties location updates to the fragment's lifecycle. onCreate builds a settings request from the
 * injected LocationRequest. onResume tells the subclass through isGpsTurnedOn whether the GPS
 * provider is on, and starts updates when it is; onPause removes them. Starting runs an
 * asynchronous settings check, and only its success path asks the fused client for updates, after
 * a permission check. The start, request and stop paths share the mRequestingLocationUpdates flag:
 * it is set only when updates are actually requested, and cleared on stop or on a failed settings
 * check, so a later start can try again.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseLocationFragment : HiltBaseLocationFragment() {

    @Inject lateinit var mFusedLocationClient: FusedLocationProviderClient
    @Inject lateinit var mSettingsClient: SettingsClient
    @Inject lateinit var mLocationRequest: LocationRequest

    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * One callback instance is made at construction and bound to this fragment. The same object is
     * passed to register and to remove, which lets removeLocationUpdates match the earlier
     * request.
     */
    private var mLocationCallback: LocationUpdateCallback = LocationUpdateCallback(this)
    var mCurrentLocation: Location? = null
    var mRequestingLocationUpdates: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mLocationSettingsRequest is lateinit, so calling startLocationUpdates before onCreate
        // would throw. onResume always follows onCreate, so the lifecycle path is covered.
        buildLocationSettingsRequest()
    }

    override fun onPause() {
        stopLocationUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only the GPS provider counts. With GPS off but network location on, the subclass is told
        // false and no updates start.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates()
            isGpsTurnedOn(true)
        } else {
            isGpsTurnedOn(false)
        }
    }

    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    private fun requestLocationUpdates() {
        try {
            // If neither fine nor coarse permission is granted, it returns with the flag still
            // false, so a start after the user grants permission can go through.
            if (mRequestingLocationUpdates) return
            if (ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mRequestingLocationUpdates = true
            // Updates are delivered on the main looper, so the callback runs on the UI thread.
            mFusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
        }
    }

    private fun stopLocationUpdates() {
        try {
            if (!mRequestingLocationUpdates) return
            // The flag is cleared as soon as removal is requested, so a quick resume can start
            // updates again.
            mRequestingLocationUpdates = false
            // Exceptions from removal are swallowed; the flag has already been cleared either way.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        } catch (e: Exception) {
        }
    }

    fun startLocationUpdates() {
        // These early returns keep a second resume from stacking another settings check while
        // updates are running.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return
        if (mRequestingLocationUpdates) return

        val task = mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
        // Both listeners use the Activity overload, so the Tasks library drops them when that
        // activity stops, and a result arriving later is ignored.
        task.addOnSuccessListener(mContext) { requestLocationUpdates() }
            .addOnFailureListener(
                mContext
            ) { e: Exception ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        JavaUtils.showToast(mContext, getString(R.string.setting_change_unavailable))
                        mRequestingLocationUpdates = false
                    }

                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // This class does not restart updates from the resolution result itself.
                        // They start on a later resume that finds GPS on.
                        mRequestingLocationUpdates = false
                        try {
                            // 55 is the request code for the location settings resolution
                            (e as ResolvableApiException).startResolutionForResult(mContext, 55)
                        } catch (_: Exception) {}
                    }
                }
            }
    }

    fun updateLocation() {
        // Forwards to the subclass only once a location has been stored; anything the subclass
        // throws is swallowed.
        try {
            if (mCurrentLocation != null) callOnLocationUpdated()
        } catch (e: Exception) {
        }
    }

    abstract fun callOnLocationUpdated()
    abstract fun isGpsTurnedOn(isTurnOn: Boolean)
}
