/*
 * Filters AppRuleAdapter's rules on Filter's worker thread, then swaps the matches into
 * filteredRules and redraws on the UI thread.
 */
package adapters

import android.annotation.SuppressLint
import android.widget.Filter
import app.model3.AppRule

/** Filters AppRuleAdapter's rules by app name or package name (case ignored); null shows them all. */
class RuleFilter(private val adapter: AppRuleAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim().orEmpty()
        // A blank or whitespace-only query copies allRules, placeholders included. Any other query
        // drops the placeholders, and " wi " is trimmed to "wi" before matching.
        val list = if (query.isEmpty()) ArrayList(adapter.allRules) else adapter.allRules.filter {
            it.adName != "#ADDD" && (it.appLabel.contains(query, true) || it.packageInfo.packageName.contains(query, true))
        }
        return FilterResults().apply { values = list; count = list.size }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // The list is cleared first, so a null or wrong-typed result leaves it empty.
        adapter.filteredRules.clear()
        (results?.values as? List<AppRule>)?.let { adapter.filteredRules.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
