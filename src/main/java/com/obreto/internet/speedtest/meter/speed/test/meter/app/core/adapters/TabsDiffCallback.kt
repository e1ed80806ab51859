package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable

/**
 * Tabs match by id; contents compare id, domain, title and URL.
 */
class TabsDiffCallback: DiffUtil.ItemCallback<TabsTable>() {

    /**
     * A changed title or URL redraws the row, also on the same domain.
     */
    override fun areContentsTheSame(
        oldItem: TabsTable,
        newItem: TabsTable
    ): Boolean {
        return oldItem.let{
            it.id
        } == newItem.let{
            it.id
        } && oldItem.let{
            it.domainName
        } == newItem.domainName && oldItem.title == newItem.title && oldItem.webUrl == newItem.webUrl
    }

    override fun areItemsTheSame(
        oldItem: TabsTable,
        newItem: TabsTable
    ): Boolean {
        return oldItem.let{
            it.id
        } == newItem.let{
            it.id
        }
    }

}
