/*
 * A container screen that reads its arguments in onViewCreated to pick one child fragment, then
 * starts connectivity observation for the view's lifetime. checkTypeAndReplaceFragment builds the
 * child, SignalStrengthFragment for "for_signal_strength" and otherwise the factory's choice, and
 * stores it in fragment without showing it. The child enters R.id.frame only when
 * onLocPermissionGiven is called. Back finishes the host, first opening HomeActivity when
 * from_launcher is set.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.safedk.android.utils.Logger

import app.hilt.fragments.BaseCheckFragment
import app.hilt.fragments.LocationPerMainFragmentFactory
import app.hilt.fragments.observeConnectivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentInternetMainBinding

import listeners.LocPermissionGivenListener

@AndroidEntryPoint
class InternetCheckMainFragment : BaseCheckFragment(), BackNavigable, LocPermissionGivenListener {

    lateinit var binding: FragmentInternetMainBinding
    /**
     * The empty default sends any missing "frag_type" to the factory branch.
     */
    var fragType: String = ""
    var from_launcher: Boolean = false
    /**
     * Read from arguments and passed only to the factory, never to SignalStrengthFragment.
     */
    private var isInterShowed = false

    /**
     * The pending child stays null until arguments are read, so onLocPermissionGiven does nothing
     * before then.
     */
    var fragment: Fragment? = null


    private fun checkTypeAndReplaceFragment() {
        when (fragType) {

            "for_signal_strength" -> {
                fragment = SignalStrengthFragment()
                val bundle = Bundle()
                // Only from_launcher is forwarded to the signal strength screen.
                bundle.putBoolean("from_launcher", from_launcher)
                fragment!!.arguments = bundle
            }

            else -> {
                fragment =
                    LocationPerMainFragmentFactory.newInstance(fragType, isInterShowed, from_launcher)
            }

        }
    }

    /**
     * Any exception from the transaction is printed and dropped, and the frame keeps its previous
     * content.
     */
    fun replaceFrag(fragment: Fragment) {
        try {
            childFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onClickBack() {
        Log.d("checkback", "onClickBack: 4")
        // From the launcher, HomeActivity is started before finishing, so the user lands on home.
        if (from_launcher) {
            startActivitySafely(this, Intent(mContext, HomeActivity::class.java))
        }
        mContext.finish()
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns without starting anything.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentInternetMainBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onLocPermissionGiven() {
        if (fragment != null) {
            replaceFrag(fragment!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this stays false. With arguments but no "isForWifiCheck" key,
        // getBoolean makes it true.
        var isForWifiCheck: Boolean = false
        arguments?.apply {
            fragType = getString("frag_type", "")
            isForWifiCheck = getBoolean("isForWifiCheck", true)
            isInterShowed = getBoolean("isInterShowed", false)
            from_launcher = getBoolean("from_launcher", false)
            // Runs only when arguments exist, otherwise fragment stays null.
            checkTypeAndReplaceFragment()
        }
        // Scoped to the view lifecycle, so observation is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeConnectivity(isForWifiCheck)
        }
    }


}
