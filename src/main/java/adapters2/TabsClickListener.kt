package adapters2

import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable

/** Action 0 (the row's close image) closes the tab; any other action (the row) chooses it. */
class TabsClickListener(
    private val viewHolder: ImageItemHolder,
    private val adapter: TabsAdapter,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = viewHolder.bindingAdapterPosition
        if (position == -1 || position >= adapter.itemCount) return
        val list = adapter.currentList
        val table: TabsTable = list[position]
        val listener = adapter.tabsListener ?: return
        if (action == 0) {
            val current = list.indexOfFirst { it.id == adapter.shownTabId }
            // Closing the shown tab shows its neighbour (the next one, else the previous one).
            val next = if (table.id != adapter.shownTabId) adapter.shownTabId
            else list.getOrNull(position + 1)?.id ?: list.getOrNull(position - 1)?.id ?: -1L
            listener.onRemoved(table.id, position, current, next)
        } else {
            listener.onSelected(table.id, adapter.shownTabId, table.webUrl, table.screenShot)
        }
    }
}
