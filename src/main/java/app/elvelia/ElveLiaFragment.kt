package app.elvelia

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewFlipper

import androidx.appcompat.widget.ButtonBarLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import adapters.WifiListAdapter
import app.callback.DispatchFunction
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import localesettings.AppServices
import nativead.NativeAdHelper

class ElveLiaFragment : BaseDortalorFragment(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: s_2

    var channelAdapter: WifiListAdapter? = null
    var isFirstResume = true
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var elveLiaAdapter: ElveLiaAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = s_2.f(inflater, container)
        return binding.a as LinearLayout
    }

    override fun onPause() {
        elveLiaAdapter.apply {
            // The adapter stops listening while paused, so scan results are not delivered to a
            // hidden screen.
            AppServices.wifiMonitor().listeners.remove(this)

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
        elveLiaAdapter.apply {
            // The listener is added again on every resume, after being removed in onPause, so it
            // is registered only once.
            AppServices.wifiMonitor().listeners.add(this)
        }
        // The scan runs on every resume, so the graph is refreshed after the listener is in place.
        onRefresh()

    }

    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        AppServices.wifiMonitor().scan()
        // The spinner is cleared right after the scan starts, so it does not wait for scan
        // results.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestNativeAd()
        swipeRefreshLayout = binding.e as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this)
        // On API 28 pull-to-refresh is turned off and the spinner cleared; scans still run from
        // onResume.
        if (Build.VERSION.SDK_INT == 28) {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
        }
        channelAdapter = WifiListAdapter(mContext, myPref, viewLifecycleOwner.lifecycle)

        (binding.f as RecyclerView).adapter = channelAdapter
        // The graph adapter must exist before onResume, because onResume and onPause use the
        // lateinit field.
        elveLiaAdapter = ElveLiaAdapter(NativeAdHelper(9, binding.d as ButtonBarLayout, mContext.applicationContext), DispatchFunction(this, 22))
        elveLiaAdapter.graphViews().forEach { (binding.c as ViewFlipper).addView(it) }

    }


    override fun requestBannerAd() {

    }

    override fun requestNativeAd() {
        loadDortalorNativeAdCustom(
            mName = "elvelia_bottom",
            layoutNative = "elvelia_bottom",
            adView = binding.b as IkmWidgetAdView
        )
    }

    override fun openAdDisplayed() {

    }

    override fun openAdHide() {

    }
}
