/*
 * Lists search suggestion strings through ListAdapter, diffed with StringDiffCallback.INSTANCE.
 * updateList drops null entries, and a tapped row hands its text to browserTab.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SuggestionsRowBinding

class SuggestionsAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback.INSTANCE) {

    /** Opens the clicked suggestion (set by BrowserTabFragment). */
    var browserTab: ((String) -> Unit)? = null

    /**
     * submitList diffs in the background, so getItem reflects the new list only after the diff is
     * done. Submitting an empty list clears all rows.
     */
    fun updateList(list: List<String?>) = submitList(list.filterNotNull())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("cvv", "onBindViewHolder: 1")
        holder.let {
            if (it is ItemBindingViewHolder) {
                val item = getItem(position)
                Log.d("cvv", "onBindViewHolder: $item")
                it.binding.apply {
                    suggestion.text = item
                    // The click listener is reset on each bind, so a recycled row passes the text
                    // it shows now rather than an earlier item.
                    root.setOnClickListener { browserTab?.invoke(item) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingViewHolder(this, SuggestionsRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.suggestions_row, parent, false)))
    }
}
