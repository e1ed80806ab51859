package adapters2

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.fragment.app.FragmentActivity
import bf.g0_2
import kotlinx.coroutines.Dispatchers
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable
import app.coroutine.BottomSheets
import sheets.DeleteTabTask

class TabsClickListener(
    private val viewHolder: ImageItemHolder,
    private val adapter: TabsAdapter,
    private val action: Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Any exception here, including a failed cast of the listener fields, makes the
                // click a no-op.
                try {
                    // The position is checked first because the row may already be detached or the
                    // list shorter.
                    viewHolder.bindingAdapterPosition.also { position ->
                        if (position != -1 && position < adapter.itemCount) ((adapter.currentList[position] as TabsTable).let {
                            it
                        }).also { table -> adapter.browserHistoryListener.let{ listener ->
                            (listener.b as BottomSheets).apply {
                                // deletes the tab in the background
                                g0_2.B(CoroutineScope(Dispatchers.IO), null, null, DeleteTabTask(this, table.id, null), 3)
                                // The tab list is refreshed right away, while the delete task may
                                // still be running.
                                onTabsChanged(listener.c as FragmentActivity)
                            }
                        }}
                    }
                } catch (e: Exception) {}
            }
            else -> {
                viewHolder.bindingAdapterPosition.also { position ->
                    if (position != -1) {
                        // Other actions pass the tapped tab to the listener's callback, then
                        // refresh the tab list.
                        if(position < adapter.itemCount) adapter.browserHistoryListener.also{ listener ->
                            (adapter.currentList[position] as TabsTable).let{ table ->
                                (listener.a_6 as (TabsTable) -> Unit).invoke(table).apply {
                                    (listener.b as BottomSheets).onTabsChanged(listener.c as FragmentActivity)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
