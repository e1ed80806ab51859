package app.wifi

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.WifiListAdapter
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.jjoe64.graphview.GraphView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import localesettings.AppServices
import wifi.Loader

class TimeGraphFragment : BaseDortalorFragment() , SwipeRefreshLayout.OnRefreshListener {
    var firstResume = true
    lateinit var binding: s_2
    lateinit var allNetworkAdapter: WifiListAdapter
    lateinit var timeGraphAdapter: WifiSignalAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private val manager: Loader get() = AppServices.loader()

    /**
     * The indicator is shown and hidden around a single refresh call.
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
        binding = s_2.f(inflater,container)
        return binding.a as LinearLayout
    }

    override fun openAdDisplayed() {
       
    }

    override fun openAdHide() {
        
    }

    override fun onPause() {
        // Unregistering while paused stops graph updates reaching a view that is not in the
        // foreground; onResume adds it back.
        manager.updateNotifiers.remove(timeGraphAdapter)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onViewCreated, which already requested the banner; only later
        // resumes reload it.
        if (firstResume){
            firstResume = false
        }
        else{
            reloadBannerAd()
        }

        manager.updateNotifiers.add(timeGraphAdapter)
        // Refreshes right away so the graphs get data as soon as they are registered again.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestBannerAd()
        // onResume and onPause use timeGraphAdapter, so it must be initialised here before the
        // first resume.
        allNetworkAdapter = WifiListAdapter(mContext,myPref,viewLifecycleOwner.lifecycle)
        (binding.f as RecyclerView).adapter = allNetworkAdapter
        swipeRefreshLayout = binding.e as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this)
        // On API 28 pull-to-refresh is disabled.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
        }

        // Kind 0 forwards each network list to allNetworkAdapter.submitList.
        timeGraphAdapter = WifiSignalAdapter(DelegatingFunction(this, 0))
        val viewFlipper = binding.c as ViewFlipper
        // Each GraphType contributes one graph view, which becomes one flipper page.
        timeGraphAdapter.graphViews().forEach { viewFlipper.addView(it as GraphView) }
    }

    override fun requestNativeAd() {
        
    }

    override fun requestBannerAd() {
        loadDortalorNativeAdCustom("timegraph_bottom", "timegraph_bottom", binding.b as IkmWidgetAdView)
    }
}
