/*
 * Stores the newest fix on a BaseLocationFragment and asks it to refresh.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(private val fragment: BaseLocationFragment) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        try {
            // lastLocation may be null, and it is stored as it is.
            fragment.mCurrentLocation = locationResult.lastLocation
            fragment.updateLocation()
        } catch (noSuchElementException: Exception) {
        }
    }
}
