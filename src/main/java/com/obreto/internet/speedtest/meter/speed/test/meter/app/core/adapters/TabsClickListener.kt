package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TabsClickListener(
    private val viewHolder: ImageItemHolder,
    private val adapter: TabsAdapter,
    private val action: Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Any exception here makes the click a no-op.
                try {
                    // The position is checked first because the row may already be detached or the
                    // list shorter.
                    viewHolder.bindingAdapterPosition.also { position ->
                        if (position != RecyclerView.NO_POSITION && position < adapter.itemCount) (adapter.currentList[position].let {
                            it
                        }).also { table -> adapter.tabsListener?.let{ listener ->
                            // The tabs sheet's listener deletes the tab in the background and
                            // refreshes the tab list; closing the shown tab shows its neighbour
                            // (the next one, else the previous one).
                            val list = adapter.currentList
                            val current = list.indexOfFirst { it.id == adapter.shownTabId }
                            val next = if (table.id != adapter.shownTabId) adapter.shownTabId
                            else list.getOrNull(position + 1)?.id ?: list.getOrNull(position - 1)?.id ?: -1L
                            listener.onRemoved(table.id, position, current, next)
                        }}
                    }
                } catch (e: Exception) {}
            }
            else -> {
                viewHolder.bindingAdapterPosition.also { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        // Other actions pass the tapped tab to the listener's callback.
                        if(position < adapter.itemCount) adapter.tabsListener?.also{ listener ->
                            adapter.currentList[position].let{ table ->
                                listener.onSelected(table.id, adapter.shownTabId, table.webUrl, table.screenShot)
                            }
                        }
                    }
                }
            }
        }
    }
}
