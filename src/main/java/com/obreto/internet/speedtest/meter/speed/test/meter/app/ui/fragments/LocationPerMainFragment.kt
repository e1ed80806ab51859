/*
 * Hosts one location-dependent feature screen, chosen by the frag_type argument, inside
 * R.id.frame. If GPS is on and both location permissions are held, the feature fragment is shown
 * directly. Otherwise LocationPerChildFragment is shown with the same type and launcher flag. Once
 * the child sees every condition met, it calls onLocPermissionGiven, which swaps the child out for
 * the feature fragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import app.hilt.fragments.HiltLocationPermissionFragment
import listeners.LocPermissionGivenListener
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentWifiMainBinding

@AndroidEntryPoint
class LocationPerMainFragment : HiltLocationPermissionFragment(), BackNavigable,
    LocPermissionGivenListener {

    companion object {}

    lateinit var binding: FragmentWifiMainBinding
    private var fragType: String = ""
    private var from_launcher: Boolean = false
    private var isInterShowed = false

    /**
     * The feature fragment picked by checkTypeAndReplaceFragment. It stays null when there are no
     * arguments or the type matches no branch, and in that case nothing is placed in the frame.
     */
    private var fragment: Fragment? = null


    override fun onClickBack() {
        Log.d("checkback", "onClickBack: 1")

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

        binding = FragmentWifiMainBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            fragType = bundle.getString("frag_type", "")
            Log.d("hellllloooo", "onViewCreated: $fragType")
            isInterShowed = bundle.getBoolean("isInterShowed", false)
            from_launcher = bundle.getBoolean("from_launcher", false)
            checkTypeAndReplaceFragment()
        }

        fragment?.let{

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && checkFinePermissions() && checkCoursePermissions()) {
                replaceFrag(it)
            }
            else {

                // The child gets the same type and flag, so its heading, ad placement and back
                // behaviour match the screen being guarded.
                val f = fragType
                val from_l = from_launcher
                val frag = LocationPerChildFragment.newInstance(f, from_l)
                replaceFrag(frag)
            }
        }

    }

    override fun requestBannerAd() {
    }

    override fun requestNativeAd() {
    }

    override fun onPermissionGiven(granted: Boolean) {
    }

    fun onNotificationPermissionGiven() {
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    override fun updatePermissionPanel() {
    }


    /**
     * Uses childFragmentManager, so the placed child's parentFragment is this fragment, which is
     * what the child's listener cast relies on. Exceptions from the transaction are printed and
     * swallowed.
     */
    private fun replaceFrag(_fragment: Fragment) {
        try {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            ft.replace(R.id.frame, _fragment)
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These strings must match the ones checked in LocationPerChildFragment exactly, including
     * their spelling.
     */
    private fun checkTypeAndReplaceFragment() {
        when (fragType) {
            "for_wifi_list" -> {
                val wifiFrag = WifiFrag()
                fragment = wifiFrag
            }
            "for_weather" -> {
                fragment = FragmentWeathers()
            }
            "FOR_Network_DETAIL" -> {
                fragment = NetworkDetailsFragment()
            }
            "for_wifi_channel" -> {
                fragment = ChannelMainFragment()
            }
            "for_conneceted_device" -> {
                fragment = WhoIsConnectedFragment()
            }
        }
    }

    /**
     * Called by the child once permissions and GPS are both in place; it replaces the child with
     * the stored feature fragment, if one was chosen.
     */
    override fun onLocPermissionGiven() {
        fragment?.let { replaceFrag(it) }
    }
}
