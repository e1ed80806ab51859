/*
 * Shows the home screen as a RecyclerView list built from ListProvider entries, with empty
 * HomeMainModel slots inserted at fixed intervals when home_scrollnative_status is nonzero. Item
 * clicks go to homeScreenNextScreenClicksHelper along with the current isInterShowed value, and
 * its callback clears that flag. The flag comes from the fragment arguments or from openAdShowed.
 * The launcher banner opens default-launcher settings through an activity-result launcher whose
 * result AppUtils handles.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.HiltHomeFragmentBase
import app.callback.ObserveInternetCoroutine
import app.model3.HomeMainModel
import adapters.HomeAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.AdShowedListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.HomeFragmentBinding
import helpers.AppUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), AdShowedListener {

    lateinit var binding: HomeFragmentBinding

    @Inject
    lateinit var homeScreenDialogHelper: HomeScreenDialogHelper

    @Inject
    lateinit var homeScreenNextScreenClicksHelper: HomeScreenNextScreenClicksHelper
    /**
     * Read when an item is clicked, not when the adapter is built, so later changes from arguments
     * or openAdShowed still reach the click helper.
     */
    private var isInterShowed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val defualtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AppUtils.onDefaultLauncherResult(mContext)
        }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the internet observation is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveInternetCoroutine(this@HomeFragment)(this)
        }

        val homeAdapter = HomeAdapter(mContext,
            toGetAdsList(
                ListProvider.getHomeList(mContext),
                DortalorConstants.home_scrollnative_threshold,
                DortalorConstants.home_scrollnative_lineCount
            ), myPref, lifecycle
            , { fragmentToPerform ->
                homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
                    fragmentToPerform,
                    isInterFirst = isInterShowed
                ) {
                    // Reset after the helper finishes, so later clicks pass isInterFirst as false
                    // until openAdShowed sets it again.
                    isInterShowed = false
                }
            })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = homeAdapter
        }

        // Retrieve isInterShowed from Bundle
        arguments?.let { bundle ->
            isInterShowed = bundle.getBoolean("isInterShowed", false)
            Log.d("iiiiii", "onViewCreated: homescreen $isInterShowed")
        }

        binding.launcherLayout.setOnClickListener {

            DortalorConstants.logAnalyticsWithCondition(
                "from",
                "main",
                "ft_main_launcherbanner",
                Pair("action_type", "action")
            )

         try {
             AppUtils.openDefaultLauncherSettings(mContext, defualtLauncher)
         }
         catch (e:Exception){}
        }
    }

    override fun openAdShowed(isInterShowed: Boolean) {
        // Called through AdShowedListener to update the flag that the next item click passes on.
        this.isInterShowed = isInterShowed
    }

    /**
     * Changes the given list in place and returns it. Example with template 2, lineCount 3 and six
     * items: a slot goes in at index 2, adIndex becomes 6, a second slot goes in at index 6, and
     * the loop ends at size 8. If template is negative or not below the list size, nothing is
     * inserted.
     */
    private fun toGetAdsList(
        adsList: ArrayList<HomeMainModel>,
        template: Int,
        lineCount: Int
    ): ArrayList<HomeMainModel> {
        //-----------Making add space------
        var adIndex = template
        if (DortalorConstants.home_scrollnative_status != 0) {
            // The size is read on every pass, so inserted slots extend the loop
            var i = 0
            while (i < adsList.size) {
                if (i == adIndex) {
                    adsList.add(adIndex, HomeMainModel())
                    adIndex = i + 1 + lineCount
                }
                i++
            }
        }
        return adsList
    }

    companion object

}
