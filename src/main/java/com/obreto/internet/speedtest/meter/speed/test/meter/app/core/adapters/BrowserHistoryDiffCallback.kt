/*
 * Tells ListAdapter's diff which old and new history rows are the same entry and when a row
 * already shown needs no redraw.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable

class BrowserHistoryDiffCallback: DiffUtil.ItemCallback<AppBrowserHistoryTable>() {

    override fun areContentsTheSame(
        oldItem: AppBrowserHistoryTable,
        newItem: AppBrowserHistoryTable
    ): Boolean {
        // Only id, domainName and url are compared. A change that touches only the title leaves
        // the drawn row unchanged.
        return oldItem.let{
            it.id
        } == newItem.let{
            it.id
        } && oldItem.let{
            it.domainName
        } == newItem.domainName && oldItem.let{
            it.url
        } == newItem.url
    }

    /**
     * Entries are matched by id alone, so a changed URL with the same id counts as an update, not
     * a remove and insert.
     */
    override fun areItemsTheSame(
        oldItem: AppBrowserHistoryTable,
        newItem: AppBrowserHistoryTable
    ): Boolean {
        return oldItem.let{
            it.id
        } == newItem.let{
            it.id
        }
    }

}
