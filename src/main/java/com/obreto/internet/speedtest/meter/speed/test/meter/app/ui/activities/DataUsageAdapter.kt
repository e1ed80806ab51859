package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.applovin.impl.m8_2
import com.google.android.material.card.MaterialCardView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.moloco.sdk.internal.publisher.nativead.ui.templates.o_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import app.launcher.database.AdCallback
import app.model3.AppDataUsageModel

class DataUsageAdapter(private val activity: DataUsageActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<AppDataUsageModel> = ArrayList()
    var networkType = 0

    override fun getItemViewType(position: Int): Int {
        // Rows whose appName is the "#ADDD" marker are ad slots mixed into the usage list.
        return if (getItem(position).appName == "#ADDD") {
            VIEW_TYPE_ADS
        } else {
            VIEW_TYPE_BLOCK
        }
    }

    fun getItem(position: Int): AppDataUsageModel {
        // Out-of-range positions fall back to the first item; an empty list still throws here.
        return if (position < items.size) items[position] else items[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ADS) {
            val bindView = AdRowBinding.inflate(LayoutInflater.from(activity.activity), parent)
            return AdViewHolder(this, bindView)
        }
        // Each required child is looked up in turn; missingId tracks the one being checked so the
        // exception names the first absent view.
        val view = activity.layoutInflater.inflate(R.layout.row_data_usage, parent, false)
        val card = view as MaterialCardView
        var missingId = R.id.ivIcon
        val ivIcon = ViewBindings.a(R.id.ivIcon, view) as ImageView?
        if (ivIcon != null) {
            missingId = R.id.progress
            val progress = ViewBindings.a(R.id.progress, view) as ProgressBar?
            if (progress != null) {
                missingId = R.id.tvName
                val tvName = ViewBindings.a(R.id.tvName, view) as TextView?
                if (tvName != null) {
                    missingId = R.id.tvPercentage
                    val tvPercentage = ViewBindings.a(R.id.tvPercentage, view) as TextView?
                    if (tvPercentage != null) {
                        missingId = R.id.tv_total
                        val tvTotal = ViewBindings.a(R.id.tv_total, view) as TextView?
                        if (tvTotal != null) {
                            val bindView = o_2(card, card, ivIcon, progress, tvName, tvPercentage, tvTotal)
                            return AppViewHolder(bindView)
                        }
                    }
                }
            }
        }
        // Reached only when one of the row's child views is absent from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ADS) {
            val bindView = (holder as AdViewHolder)
            val adapter = bindView.adapter
            val activity = adapter.activity
            val x = adapter.getItem(position)
            // Ad rows are resolved in order: hidden ones collapse, already loaded ones reuse their
            // view, and the rest start a fresh load.
            if (x.isAdHide) {
                val adsView: com.dortalor.android.sdk.widgets.IkmWidgetAdView = bindView.binding.adView
                makeGone(adsView)
                return
            }
            if (x.isAdViewLoaded) {
                val adsView: IkmWidgetAdView = bindView.binding.adView
                DortalorConstants.reloadCall(adsView, activity.myPref, AdCallback(28, bindView.binding, x))
                return
            }
            // networkType 0 picks the wifi ad key; any other value picks the mobile key.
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
        // Indexes items directly, unlike getItem, so the position must be in range.
        val item = items[position]
        val bind = appViewHolder.binding
        (bind.b as MaterialCardView).setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        (bind.e as TextView).text = item.appName
        (bind.g as TextView).text = item.formatData
        (bind.c as ImageView).setImageDrawable(item.appIcon)
        val progressBar = bind.d as ProgressBar
        val deviceTotal = item.deviceTotal
        // The bar is scaled to the device total, so the progress is a share of it.
        progressBar.max = deviceTotal
        val progress = item.progress
        // Zero or negative progress is drawn as 1 so every app shows a sliver; the percentage text
        // then reads 1.
        if (progress > 0) {
            progressBar.progress = progress
        } else {
            progressBar.progress = 1
        }
        (bind.f as TextView).text = m8_2.j(progressBar.progress, "%")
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
        // Purchased users never request an ad; the slot is just collapsed.
        if (activity.myPref.isAppPurchased) {
            makeGone(adsView)
            return
        }
        DortalorConstants.loadNativeAd(
            adsView,
            key64,
            activity.activity,
            activity.lifecycle,
            false,
            AdCallback(29, adsView, dataUsageModel),
            false
        )
    }

    companion object {
        private const val VIEW_TYPE_BLOCK = 1
        /**
         * Ad rows use type 0 and app rows type 1; getItemViewType must return one of these.
         */
        private const val VIEW_TYPE_ADS = 0
    }
}
