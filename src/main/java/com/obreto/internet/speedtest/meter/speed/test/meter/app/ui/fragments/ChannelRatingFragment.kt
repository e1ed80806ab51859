/*
 * Shows a rated list of Wi-Fi channels for one band and a line naming the best ones, refreshed on
 * each scan while the fragment is resumed. onResume registers the fragment with the shared scanner
 * and starts a scan. Each update picks the band, asks ChannelRating for the ratings, replaces the
 * adapter's list and rewrites the best-channels text; onPause unregisters the fragment. A native
 * ad is loaded into the layout's ad view when the view is created and reloaded on later resumes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ChannelRatingItemBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentChannelRatingBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import localesettings.AppServices
import wifi.WifiUpdateListener
import wifimodel.ChannelRating
import wifimodel.WiFiBand
import wifimodel.WiFiData

/**
 * Third analyzer tab: every channel of the connected network's band (2.4 GHz when not connected)
 * with its stars and the networks overlapping it, and the best channels on top.
 */
class ChannelRatingFragment : BaseDortalorFragment(), WifiUpdateListener {
    lateinit var binding: FragmentChannelRatingBinding
    /**
     * Created with the fragment, so it outlives a recreated view and is simply attached to the new
     * list.
     */
    private val adapter = RatingAdapter()
    private var firstResume = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChannelRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingList.layoutManager = LinearLayoutManager(mContext)
        binding.ratingList.adapter = adapter
        requestNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onViewCreated, which already requested the ad, so only later
        // resumes reload it.
        if (firstResume) firstResume = false else reloadNativeAd()
        AppServices.scanner().listeners.add(this)
        AppServices.scanner().scan()
    }

    override fun onPause() {
        // Unregistered here so that scan results stop reaching update while the fragment is
        // paused.
        AppServices.scanner().listeners.remove(this)
        super.onPause()
    }

    override fun update(wiFiData: WiFiData) {
        val connected = wiFiData.connected
        // An empty BSSID on the connected entry means there is no connection, so the 2.4 GHz band
        // is rated.
        val band = if (connected.identifier.bssid.isEmpty()) WiFiBand.GHZ2 else connected.signal.band
        val ratings = ChannelRating.rate(wiFiData, band)
        adapter.items = ratings
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
        binding.tvBestChannels.text = getString(
            R.string.best_channels, if (band == WiFiBand.GHZ2) "2.4 GHz" else if (band == WiFiBand.GHZ5) "5 GHz" else "6 GHz",
            ChannelRating.best(ratings).joinToString(", ") { it.channel.toString() },
        )
    }

    class RatingAdapter : RecyclerView.Adapter<RatingAdapter.Holder>() {
        var items: List<ChannelRating> = emptyList()

        class Holder(val binding: ChannelRatingItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ChannelRatingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rating = items[position]
            holder.binding.tvChannel.text = rating.channel.toString()
            // The star count is converted to a float for the RatingBar.
            holder.binding.ratingBar.rating = rating.stars.toFloat()
            holder.binding.tvNetworks.text = holder.itemView.context.getString(R.string.channel_networks, rating.networks)
        }
    }

    override fun requestBannerAd() {
    }

    override fun requestNativeAd() {
        // Reads binding.adsView, so it is valid only once onCreateView has set the binding.
        loadDortalorNativeAdCustom("channelrating_bottom", "channelrating_bottom", binding.adsView)
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }
}
