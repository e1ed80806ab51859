/*
 * Lets a ListAdapter match forecast items by id and rebind a matched item only when its content
 * differs.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import forecast.ForecastItem

class ItemEntryDiffCallback : DiffUtil.ItemCallback<ForecastItem>() {
    override fun areItemsTheSame(oldItem: ForecastItem, newItem: ForecastItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ForecastItem, newItem: ForecastItem): Boolean {
        return oldItem.content == newItem.content
    }
}
