package adapters2

import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment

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
                        }).also { id ->(adapter.browserHistoryListener.target as BrowserHistoryFragment).viewModel.let{
                            it.delFromHistory(id)
                        }}
                    }
                } catch (e: Exception) {}
            }
            else -> {
                viewHolder.bindingAdapterPosition.also { position ->
                    if (position != -1) {
                        if(position < adapter.itemCount) (adapter.browserHistoryListener.let{ listener ->
                            (adapter.currentList[position] as AppBrowserHistoryTable).let{
                                it.url
                            }.also{ url -> (listener.target as BrowserHistoryFragment).also { browserHistoryFragment ->
                                browserHistoryFragment.openBrowserAndSearch(url)
                                browserHistoryFragment.viewModel.let{
                                    // The list is read again here; a list change between the two
                                    // reads could delete a different entry.
                                    it.delFromHistory((adapter.currentList[position] as AppBrowserHistoryTable).id)
                                }
                            }}
                        })
                    }
                }
            }
        }
    }
}
