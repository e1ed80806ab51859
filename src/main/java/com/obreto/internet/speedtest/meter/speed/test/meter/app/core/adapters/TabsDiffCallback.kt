package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable

/**
 * Tabs match by id; contents compare only id and domain.
 */
class TabsDiffCallback: DiffUtil.ItemCallback<TabsTable>() {

    /**
     * A changed title or URL on the same domain does not redraw the row.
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
        } == newItem.domainName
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
