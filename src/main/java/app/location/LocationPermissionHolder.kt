package app.location

import android.Manifest
import androidx.fragment.app.FragmentActivity

// Every variant value keeps the activity the same way.
class LocationPermissionHolder(@JvmField val activity: FragmentActivity, variant: Int) {

    /**
     * Only fine location is requested; the array holds one permission.
     */
    companion object {
        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
