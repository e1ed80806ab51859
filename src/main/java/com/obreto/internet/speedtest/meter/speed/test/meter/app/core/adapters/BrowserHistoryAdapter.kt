/*
 * Shows browser history rows with each row's title, URL and a site favicon. getItemViewType sorts
 * the items into three view types, but onCreateViewHolder inflates the same row layout for all of
 * them. historyListener and deleteListener are plain function fields that stay null until a caller
 * assigns them. The items arrive through ListAdapter.submitList and are diffed with
 * BrowserHistoryDiffCallback.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowBrowserHistoryBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.bumptech.glide.Glide
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable

class BrowserHistoryAdapter(private val context: Context) :
    ListAdapter<AppBrowserHistoryTable, RecyclerView.ViewHolder>(BrowserHistoryDiffCallback()) {

    /**
     * This flag is read only in getItemViewType. Changing it does not notify the adapter, so rows
     * that are already bound keep their old type until they are rebound.
     */
    var compact: Boolean = false
    /** Opens a row's URL; deleteListener removes a row by id (both set by BrowserHistoryFragment). */
    var historyListener: ((String) -> Unit)? = null
    var deleteListener: ((Long) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            // An item whose url is exactly "###" gets type 3 whatever compact is. For other items,
            // compact true gives type 2 and false gives type 1. RecyclerView pools holders by
            // type, so the three kinds are never recycled into one another.
            if (it.url.equals("###")) 3 else if (compact) 2 else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.let {
            if (it is ImageItemViewHolder) {
                val item = getItem(position)
                it.binding.apply {
                    title.text = item.title
                    url.text = item.url
                   try {
                       "https://${item.domainName}/favicon.ico".also { iconUrl ->
                           Glide.with(context).load(iconUrl).placeholder(R.drawable.ic_site_placeholder)
                               .error(R.drawable.ic_site_placeholder).into(this.icon)
                       }
                   }catch (e: OutOfMemoryError){
                       // the favicon is optional, failures are ignored
                   } catch (e: Exception){
                   }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageItemViewHolder(this, RowBrowserHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
