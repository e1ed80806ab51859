/*
 * Shows a permission panel with two rows, one for the location permission and one for the GPS
 * provider, on behalf of a parent fragment. The parent must implement LocPermissionGivenListener,
 * since onViewCreated casts it to that type. When GPS is on and both fine and coarse permissions
 * are held, updatePermissionPanel hides the panel and notifies the parent. Otherwise the row
 * buttons either request the permissions or open system settings through the launchers. The type
 * string passed to newInstance picks the heading text and, for the Wi-Fi list, starts a request as
 * soon as the view is created.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import app.hilt.fragments.HiltLocationPerChildFragment
import listeners.LocPermissionGivenListener
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentCoveragePermissionBinding

@AndroidEntryPoint
class LocationPerChildFragment : HiltLocationPerChildFragment(), BackNavigable {

    companion object {
        /**
         * Stores the type and the launcher flag under the keys that onViewCreated reads back, so
         * those key strings must stay identical in both places.
         */
        fun newInstance(fragType: String, from_launcher: Boolean): Fragment {
            val fragment = LocationPerChildFragment()
            val bundle = Bundle()
            bundle.putString("frag_type", fragType)
            bundle.putBoolean("from_launcher", from_launcher)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    lateinit var binding: FragmentCoveragePermissionBinding
    private lateinit var locPermissionGivenListener: LocPermissionGivenListener
    /**
     * When true, going back opens HomeActivity before the host activity finishes, so the user
     * lands on the home screen instead of leaving the app.
     */
    private var from_launcher = false
    /**
     * Chooses what the location button does: request permissions when false, open this app's
     * settings page when true.
     */
    private var isForSettings: Boolean = false
    private var fragType = ""


    /**
     * Back always finishes mContext; HomeActivity is started first only when the fragment was
     * opened with the launcher flag.
     */
    override fun onClickBack() {

        Log.d("checkback", "onClickBack: 2")

        if (from_launcher) {
            startActivity(Intent(mContext, HomeActivity::class.java))
        }
        mContext.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //inflate here

        binding = FragmentCoveragePermissionBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before updatePermissionPanel runs, because that method may call the listener
        // straight away.
        locPermissionGivenListener = parentFragment as LocPermissionGivenListener

        // Runs before fragType is read from the arguments, so fragType is still empty here and
        // requestNativeAd takes its else branch.
        requestNativeAd()

        updatePermissionPanel()


        binding.cardGps.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        binding.cardLocation.setCardBackgroundColor(JavaConstants.themeBgColorDarker)

        binding.back.setOnClickListener {
            onClickBack()
        }

        val bundle = arguments
        if (bundle != null) {
            fragType = bundle.getString("frag_type", "")
            from_launcher = bundle.getBoolean("from_launcher", false)
            when(fragType){
                "for_wifi_list" -> {
                    binding.tvHead.text = getString(R.string.wifi)
                }
                "for_weather" -> {
                    binding.tvHead.text = getString(R.string.weather)
                    binding.descLocPer.text = getString(R.string.grant_loc_per_detail2)
                    binding.descGps.text = getString(R.string.gps_weather_detail)
                }
                "for_wifi_channel" -> {
                    binding.tvHead.text = getString(R.string.wifi_analyzer)
                }
                "FOR_Network_DETAIL" -> {
                    binding.tvHead.text = getString(R.string.network_details)
                }
                "for_conneceted_device" -> {
                    binding.tvHead.text = getString(R.string.connected_devices)
                }
            }

            // Only the Wi-Fi list type starts a request on open. Without fine permission it asks
            // right away unless a rationale is due. With the permission held but GPS off, it opens
            // the location settings instead.
            if (fragType == "for_wifi_list") {
                if (!checkFinePermissions()) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            mContext,
                            ACCESS_COARSE_LOCATION
                        )
                    ) {
                        onLocaionBtnClick()
                    }
                } else {
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        onGpsClick()
                    }
                }
            }
            binding.btnLocation.setOnClickListener {
                onLocaionBtnClick()
            }
            binding.btnGps.setOnClickListener {
                onGpsClick()
            }
        }

    }

    override fun requestBannerAd() {
    }

    override fun requestNativeAd() {
        if(fragType == "for_weather") {
            loadDortalorNativeAdCustom(
                "weatherpermission_bottom",
                "weatherpermission_bottom",
                binding.adsView
            )
        }
        else {
            loadDortalorNativeAdCustom(
                "wifinotpermission_bottom",
                "wifinotpermission_bottom",
                binding.adsView
            )
        }
    }


    override fun onPermissionGiven(granted: Boolean) {

    }

    fun onNotificationPermissionGiven() {

    }

    override fun openAdDisplayed() {

    }

    override fun openAdHide() {

    }

    /**
     * All three conditions must hold to hide the panel. For example, with permissions granted but
     * GPS off, the location row shows a tick and the GPS row shows its button.
     */
    override fun updatePermissionPanel() {
        val locationManager = locationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && checkFinePermissions() && checkCoursePermissions()) {
            locPermissionGivenListener.onLocPermissionGiven()
            binding.lytPermission.visibility = View.GONE
        } else {
            binding.lytPermission.visibility = View.VISIBLE

            // Reset on each refresh, so the button goes back to requesting permissions unless the
            // rationale check below sets it again.
            isForSettings = false
            /// check for location
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val locationBtn: TextView = binding.btnLocation
                val tickLocation = binding.tickLocation
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        mContext,
                        ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationBtn.visibility = View.GONE
                    tickLocation.visibility = View.VISIBLE
                } else {
                    locationBtn.visibility = View.VISIBLE
                    tickLocation.visibility = View.GONE
                }
                // When a rationale is due, the button text switches to settings and a click opens
                // the app details page instead of another request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mContext,
                        ACCESS_COARSE_LOCATION
                    )
                ) {
                    locationBtn.text = mContext.getString(R.string.settings_text)
                    isForSettings = true

                }
            } else {
                binding.btnLocation.visibility = View.GONE
                binding.tickLocation.visibility = View.VISIBLE
            }
            ///check for gps
            val locationManager = locationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                binding.btnGps.visibility = View.GONE
                binding.tickGps.visibility = View.VISIBLE
            } else {
                binding.btnGps.visibility = View.VISIBLE
                binding.tickGps.visibility = View.GONE
            }
        }
    }

    /**
     * Requests both permissions when fine is missing, or coarse alone when only coarse is missing.
     * In settings mode it opens the app details page for this package.
     */
    fun onLocaionBtnClick() {
        if (!isForSettings) {
            openAdShowed()

            if (!checkFinePermissions()) {
                // Both at once: from Android 12 a request for fine location alone is refused.
                locationFinePermissionResultLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
            } else {
                if (!checkCoursePermissions()) {
                    locationCoursePermissionResultLauncher.launch(
                        ACCESS_COARSE_LOCATION
                    )
                }
            }
        } else {
            val mIntent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data =
                    Uri.fromParts("package", "com.obreto.internet.speedtest.meter.speed.test.meter.app", null)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // Launches only when some activity can handle the intent, so nothing happens on a
            // device without that settings screen.
            if (mIntent.resolveActivity(mContext.packageManager) != null) {
                locationPermissionResultLauncher.launch(mIntent)
            }
        }
    }

    /**
     * Opens the system location source settings; any exception thrown by the launch is caught and
     * ignored.
     */
    fun onGpsClick() {
        try {
            locationPermissionResultLauncher.launch(
                Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        } catch (ignored: java.lang.Exception) {
        }
    }


}
