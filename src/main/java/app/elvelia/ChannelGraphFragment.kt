/*
 * Shows the channel graphs, one band per page of a flipper, above a list of the networks seen by
 * the shared scanner, with a native ad below. onViewCreated builds the list adapter and the graph
 * adapter, and the graph adapter's callback feeds each scan's networks into the list. The graph
 * adapter is a scanner listener only between onResume and onPause. Each resume and each pull to
 * refresh asks the scanner for a new scan.
 */
package app.elvelia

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

class ChannelGraphFragment : BaseDortalorFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView and read from onViewCreated on, for the views and the ad container.
     */
    lateinit var binding: FragmentWifiGraphBinding

    /**
     * Null until onViewCreated; the graph callback reaches it with a safe call.
     */
    var channelAdapter: WifiListAdapter? = null
    var isFirstResume = true
    /**
     * Taken from the binding in onViewCreated; onRefresh, called from onResume, reads it, so it
     * must be set first.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var channelGraphAdapter: ChannelGraphAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWifiGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        channelGraphAdapter.apply {
            // The adapter stops listening while paused, so scan results are not delivered to a
            // hidden screen.
            AppServices.scanner().listeners.remove(this)

        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onViewCreated, which already requested the ad; only later
        // resumes reload it.
        if (isFirstResume)
            isFirstResume = false
        else
            reloadNativeAd()
        channelGraphAdapter.apply {
            // The listener is added again on every resume, after being removed in onPause, so it
            // is registered only once.
            AppServices.scanner().listeners.add(this)
        }
        // The scan runs on every resume, so the graph is refreshed after the listener is in place.
        onRefresh()

    }

    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        AppServices.scanner().scan()
        // The spinner is cleared right after the scan starts, so it does not wait for scan
        // results.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestNativeAd()
        swipeRefreshLayout = binding.swipeRefresh
        swipeRefreshLayout.setOnRefreshListener(this)
        // On API 28 pull-to-refresh is turned off and the spinner cleared; scans still run from
        // onResume.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
        }
        // It gets the view's lifecycle, not the fragment's, because the view can be destroyed and
        // recreated while the fragment lives on.
        channelAdapter = WifiListAdapter(mContext, myPref, viewLifecycleOwner.lifecycle)

        binding.networkList.layoutManager = LinearLayoutManager(mContext)
        binding.networkList.adapter = channelAdapter
        // The graph adapter must exist before onResume, because onResume and onPause use the
        // lateinit field.
        // Each scan's network list goes to the list under the graphs.
        channelGraphAdapter = ChannelGraphAdapter(mContext) { channelAdapter?.submitList(it) }
        // A tap on the graph shows the next band (each graph takes the touches, so each listens).
        channelGraphAdapter.graphViews().forEach { binding.graphFlipper.addView(it); it.setOnClickListener { binding.graphFlipper.showNext() } }

    }


    /**
     * This screen requests no banner; its only ad is the native one in adsView.
     */
    override fun requestBannerAd() {

    }

    override fun requestNativeAd() {
        // Both names carry the same key, and because binding is read here, this works only after
        // onCreateView has run.
        loadDortalorNativeAdCustom(
            screenName = "elvelia_bottom",
            screenTracking = "elvelia_bottom",
            adv = binding.adsView
        )
    }

    /**
     * Open ad show and hide leave this screen unchanged.
     */
    override fun openAdDisplayed() {

    }

    override fun openAdHide() {

    }
}
