/*
 * Shows Wi-Fi scan results as a list of networks plus a flipper of time graphs, with a banner ad
 * slot below. onViewCreated builds both adapters and the flipper pages. onResume adds
 * timeGraphAdapter to the scanner's update notifiers and starts a refresh, and onPause removes it.
 * The network list is fed through timeGraphAdapter's callback.
 */
package app.wifi

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.WifiListAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentWifiGraphBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import localesettings.AppServices
import wifi.Loader

class TimeGraphFragment : BaseDortalorFragment() , SwipeRefreshLayout.OnRefreshListener {
    /**
     * Skips the banner reload on the first resume, since onViewCreated has just requested one;
     * later resumes reload it.
     */
    var firstResume = true
    lateinit var binding: FragmentWifiGraphBinding
    lateinit var allNetworkAdapter: WifiListAdapter
    lateinit var timeGraphAdapter: WifiSignalAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * This is a getter, so AppServices.scanner() is called on every use.
     */
    private val manager: Loader get() = AppServices.scanner()

    /**
     * The spinner is cleared as soon as refresh() returns, so it shows only while that call runs.
     */
    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        manager.refresh()
        swipeRefreshLayout.isRefreshing = false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWifiGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun openAdDisplayed() {
       
    }

    override fun openAdHide() {
        
    }

    override fun onPause() {
        // Pairs with the add in onResume. Because timeGraphAdapter is lateinit, both depend on
        // onViewCreated having run first.
        manager.updateNotifiers.remove(timeGraphAdapter)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume){
            firstResume = false
        }
        else{
            reloadBannerAd()
        }

        // Registered before onRefresh, so the adapter is already listening when that refresh runs.
        manager.updateNotifiers.add(timeGraphAdapter)
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestBannerAd()
        allNetworkAdapter = WifiListAdapter(mContext,myPref,viewLifecycleOwner.lifecycle)
        binding.networkList.layoutManager = LinearLayoutManager(mContext)
        binding.networkList.adapter = allNetworkAdapter
        swipeRefreshLayout = binding.swipeRefresh
        swipeRefreshLayout.setOnRefreshListener(this)
        // On API level 28 (P), pull-to-refresh is turned off entirely.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
        }

        // Each network list goes on to allNetworkAdapter.submitList.
        timeGraphAdapter = WifiSignalAdapter(mContext) { allNetworkAdapter.submitList(it) }
        val viewFlipper = binding.graphFlipper
        // Each GraphType contributes one graph view, which becomes one flipper page; a tap shows
        // the next (each graph takes the touches, so each listens).
        timeGraphAdapter.graphViews().forEach { viewFlipper.addView(it); it.setOnClickListener { viewFlipper.showNext() } }
    }

    override fun requestNativeAd() {
        
    }

    override fun requestBannerAd() {
        loadDortalorNativeAdCustom("timegraph_bottom", "timegraph_bottom", binding.adsView)
    }
}
