/*
 * Shows a fixed list of social sites in a RecyclerView. Each row shows a name taken from a string
 * resource and an icon that Glide loads from the item's iconUrl. Tapping a row passes that item's
 * url to listener, which stays null until a caller assigns it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowSocialBinding
import models.SocialItem

/**
 * dataList is never changed or replaced here, so the row count stays fixed for the adapter's
 * lifetime.
 */
class SocialAdapter(private val dataList: List<SocialItem>, private val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Opens the clicked site's address (set by BrowserTabFragment). */
    var listener: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.binding.apply {
                // titleRes is a string resource id resolved against the activity.
                val reason = ContextCompat.getString(context, dataList[position].titleRes)
                tvSocialName.text = reason
                Glide.with(context).load(dataList[position].iconUrl)
                    .placeholder(R.drawable.ic_site_placeholder).error(R.drawable.ic_site_placeholder).into(iv)
            }
        }
    }

    /**
     * The click handler is attached once for each holder and reads the position at click time, so
     * a recycled holder reports the item it shows now. A position of -1 (NO_POSITION) during a
     * removal or layout is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(RowSocialBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.row_social, parent, false))).also { h ->
            h.itemView.setOnClickListener { h.bindingAdapterPosition.takeIf { it >= 0 }?.let { listener?.invoke(dataList[it].url) } }
        }
}
