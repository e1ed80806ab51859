package localesettings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import wifi.Loader
import wifisettings.WifiSettings

/** The Wi-Fi screens' shared services: settings, the location permission check and one scanner. */
object AppServices {
    private var app: Context? = null
    private var loader: Loader? = null
    /**
     * Reading before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var settings: WifiSettings
        private set
    lateinit var permissionService: PermissionService
        private set

    /** Builds the services once per application; later calls keep them. */
    fun initialize(context: Context) {
        val appContext = context.applicationContext
        // The same application context rebuilds nothing, so the running scanner is kept.
        if (appContext === app) return
        // With a different context, the old scanner is stopped before it is replaced.
        loader?.stop()
        app = appContext
        settings = WifiSettings(appContext)
        permissionService = PermissionService(appContext)
        loader = Loader(appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
    }

    /**
     * Throws IllegalStateException until initialize has run.
     */
    fun scanner(): Loader = loader ?: error("AppServices.initialize(context) first")

    class PermissionService(private val context: Context) {
        /** Scan results need fine location. */
        fun isPermissionGranted(): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
