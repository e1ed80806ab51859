package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowBrowserTabBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.bumptech.glide.Glide
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable

class TabsAdapter(private val context: Context) :
    ListAdapter<TabsTable, RecyclerView.ViewHolder>(TabsDiffCallback()) {

    var compact: Boolean = false
    /** The tabs sheet's handler of a closed or chosen row (set by BottomSheets). */
    var tabsListener: onTabsOptionSelectRemove? = null
    /** The tab shown in the browser, marked in the list. */
    var shownTabId: Long = -1
        private set

    interface onTabsOptionSelectRemove {
        fun onRemoved(tabId: Long, tabPosition: Int, currentTabPosition: Int, selectedTabId: Long)
        fun onSelected(tabId: Long, selectedTabId: Long, tabUrl: String, tabImagePath: String?)
    }

    fun setSelectedTabId(id: Long) {
        shownTabId = id
        notifyDataSetChanged()
    }

    /** The shorter list is taken at once (after null, it is not diffed in the background), so itemCount counts the removal. */
    fun removeItemByPosition(position: Int) {
        if (position in currentList.indices) currentList.toMutableList().apply { removeAt(position) }.also { submitList(null); submitList(it) }
    }

    /**
     * A web URL of "###" gives type 3; otherwise compact gives 2 and the default is 1.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            if (it.webUrl.equals("###")) 3 else if (compact) 2 else 1
        }
    }

    /**
     * Only ImageItemHolder rows are bound; other holders are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.let {
            if (it is ImageItemHolder) {
                val item = getItem(position)
                it.binding.apply {
                    title.text = item.title
                    url.text = item.webUrl
                   // The favicon comes from the site root of the tab's domain; the plain placeholder
                   // shows while it loads and when it fails.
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

    /**
     * All view types use the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageItemHolder(this, RowBrowserTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
