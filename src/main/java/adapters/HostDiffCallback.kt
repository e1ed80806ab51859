/*
 * Tells DiffUtil how to compare SearchSuggestion entries: identity by displayText, and content by
 * displayText, text and locale.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import app.model.SearchSuggestion

class HostDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Both methods cast without checking, so any list entry that is not a SearchSuggestion throws
     * a ClassCastException.
     */
    override fun areContentsTheSame(item1: Any, item2: Any): Boolean {
        val oldItem = item1 as SearchSuggestion
        val newItem = item2 as SearchSuggestion
        return oldItem.displayText == newItem.displayText && oldItem.text == newItem.text && oldItem.locale == newItem.locale
    }

    override fun areItemsTheSame(item1: Any, item2: Any): Boolean {
        val oldItem = item1 as SearchSuggestion
        val newItem = item2 as SearchSuggestion
        return oldItem.displayText == newItem.displayText
    }
}
