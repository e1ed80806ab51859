/*
 * Feeds a RecyclerView of per-app data usage rows mixed with native ad rows. Both kinds share
 * items, and a row whose appName is the marker "#ADDD" is an ad placeholder: getItemViewType sends
 * it to AdViewHolder, while every other row uses AppViewHolder. When an ad row is bound, the
 * placeholder's adHide and adViewLoaded flags decide whether the ad is hidden, reloaded or loaded
 * for the first time. RowAdListener then writes the load outcome back into adViewLoaded, and
 * networkType picks the placement used for a first load.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowDataUsageBinding
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import app.model3.AppDataUsageModel

class DataUsageAdapter(private val activity: DataUsageActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Ad placeholders and app rows sit in this one list, so ad rows take up positions and count
     * toward getItemCount.
     */
    var items: ArrayList<AppDataUsageModel> = ArrayList()
    var networkType = 0

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).appName == "#ADDD") {
            VIEW_TYPE_ADS
        } else {
            VIEW_TYPE_BLOCK
        }
    }

    fun getItem(position: Int): AppDataUsageModel {
        // An out-of-range position falls back to the first item instead of throwing. For example,
        // position 5 with 3 items returns items[0], but an empty list still throws because
        // items[0] does not exist.
        return if (position < items.size) items[position] else items[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ADS) {
            val bindView = AdRowBinding.inflate(LayoutInflater.from(activity), parent, false)
            return AdViewHolder(this, bindView)
        }
        return AppViewHolder(RowDataUsageBinding.inflate(activity.layoutInflater, parent, false))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ADS) {
            val bindView = (holder as AdViewHolder)
            val adapter = bindView.adapter
            val activity = adapter.activity
            val x = adapter.getItem(position)
            // adHide overrides the other flags: the view is made gone and no load or reload
            // happens.
            if (x.adHide) {
                val adsView: com.dortalor.android.sdk.widgets.IkmWidgetAdView = bindView.binding.adView
                adsView.makeGone()
                return
            }
            // A placeholder whose ad already showed is reloaded through reloadCall with a new
            // listener instead of being requested again.
            if (x.adViewLoaded) {
                val adsView: IkmWidgetAdView = bindView.binding.adView
                with(DortalorConstants) { adsView.reloadCall(activity.myPref, RowAdListener(x)) }
                return
            }
            // On a first load, networkType 0 uses the wifi placement and any other value uses the
            // mobile one; the same string fills both key parameters.
            if (adapter.networkType == 0) {
                adapter.loadAd(
                    "appsdatausage_wifiscroll",
                    "appsdatausage_wifiscroll",
                    bindView.binding.adView,
                    x
                )
            } else {
                adapter.loadAd(
                    "appsdatausage_mobilescroll",
                    "appsdatausage_mobilescroll",
                    bindView.binding.adView,
                    x
                )
            }
            return
        }
        val appViewHolder = (holder as AppViewHolder)
        // App rows index items directly, unlike ad rows, which go through getItem's fallback.
        val item = items[position]
        val bind = appViewHolder.binding
        bind.root.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        bind.tvName.text = item.appName
        bind.tvTotal.text = item.formatData
        bind.ivIcon.setImageDrawable(item.appIcon)
        val progressBar = bind.progress
        val deviceTotal = item.deviceTotal
        // max is set before progress because ProgressBar clamps progress to the current max. The
        // percentage text shows the raw progress value, not progress divided by deviceTotal.
        progressBar.max = deviceTotal
        val progress = item.progress
        // Zero or negative progress is shown as 1, so every app gets a visible sliver; for
        // example, progress 0 displays "1%".
        if (progress > 0) {
            progressBar.progress = progress
        } else {
            progressBar.progress = 1
        }
        bind.tvPercentage.text = "${progressBar.progress}%"
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun loadAd(
        key64: String,
        ampKey: String,
        adsView: IkmWidgetAdView,
        dataUsageModel: AppDataUsageModel,
    ) {
        val activity = this.activity
        // Purchased users never get an ad request; the row's ad view is hidden instead.
        if (activity.myPref.isAppPurchased) {
            adsView.makeGone()
            return
        }
        with(DortalorConstants) {
            // The activity's lifecycle goes with the request, and RowAdListener records on
            // dataUsageModel whether the ad showed.
            adsView.loadNativeAd(key64, activity, activity.lifecycle, false, RowAdListener(dataUsageModel), false)
        }
    }

    /** An ad row's load result, kept on its placeholder model so a rebind reloads instead of refetching. */
    class RowAdListener(private val item: AppDataUsageModel) : AdClickListener {
        override fun onAdClick() {}
        override fun onAdShowFail(error: IKAdError?) { item.adViewLoaded = false }
        override fun onAdShowed() { item.adViewLoaded = true }
    }

    companion object {
        /**
         * View type 0 marks ad rows and 1 marks app rows; getItemViewType returns only these two
         * values.
         */
        private const val VIEW_TYPE_BLOCK = 1
        private const val VIEW_TYPE_ADS = 0
    }
}
