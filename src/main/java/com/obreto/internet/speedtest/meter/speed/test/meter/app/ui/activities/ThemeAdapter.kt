/*
 * RecyclerView adapter that shows one image row per theme. Each row inflates theme_row, gets its
 * picture from the theme entry at its position, and sends taps through ThemeViewHolder.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider

/**
 * Items and order come from ListProvider.getThemeList(), so it must not change while the list is shown.
 */
class ThemeAdapter(val activity: ThemeSelectionActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The list is fetched again on every call rather than cached in the adapter.
        return ListProvider.getThemeList().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ThemeViewHolder.
        val viewHolder = holder as ThemeViewHolder
        viewHolder.imageView.setImageResource(
            ListProvider.getThemeList()[position].drawable
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ThemeViewHolder(
            this, LayoutInflater.from(activity.activity).inflate(
                R.layout.theme_row, parent, false
            )
        )
    }
}
