package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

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
                // Any failure in the delete path, such as a changed list, is swallowed and the
                // click does nothing.
                try {
                    // The position is checked against NO_POSITION and the item count because a
                    // click can arrive after the row was removed or the list shrank.
                    viewHolder.bindingAdapterPosition.also { position ->
                        if (position != RecyclerView.NO_POSITION && position < adapter.itemCount) (adapter.currentList[position].let {
                            it.id
                        }).also { id -> adapter.deleteListener?.invoke(id) }
                    }
                } catch (e: Exception) {}
            }
            else -> {
                viewHolder.bindingAdapterPosition.also { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        if(position < adapter.itemCount) adapter.currentList[position].let {
                            adapter.historyListener?.invoke(it.url)
                            adapter.deleteListener?.invoke(it.id)
                        }
                    }
                }
            }
        }
    }
}
