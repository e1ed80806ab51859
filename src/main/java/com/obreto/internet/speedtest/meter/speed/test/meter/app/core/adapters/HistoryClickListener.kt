package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable

class HistoryClickListener(
    private val viewHolder: ImageItemViewHolder,
    private val adapter: BrowserHistoryAdapter,
    private val action: Int
):View.OnClickListener {
    /**
     * Action 0 deletes the clicked entry; any other value opens its URL and then deletes it too.
     */
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Any failure in the delete path, such as a failed cast or a changed list, is
                // swallowed and the click does nothing.
                try {
                    // The position is checked against -1 and the item count because a click can
                    // arrive after the row was removed or the list shrank.
                    viewHolder.bindingAdapterPosition.also { position ->
                        if (position != -1 && position < adapter.itemCount) ((adapter.currentList[position] as AppBrowserHistoryTable).let {
                            it.id
                        }).also { id -> adapter.deleteListener?.invoke(id) }
                    }
                } catch (e: Exception) {}
            }
            else -> {
                viewHolder.bindingAdapterPosition.also { position ->
                    if (position != -1) {
                        if(position < adapter.itemCount) (adapter.currentList[position] as AppBrowserHistoryTable).let {
                            adapter.historyListener?.invoke(it.url)
                            adapter.deleteListener?.invoke(it.id)
                        }
                    }
                }
            }
        }
    }
}
