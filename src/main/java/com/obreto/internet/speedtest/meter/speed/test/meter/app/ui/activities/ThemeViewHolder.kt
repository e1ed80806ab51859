/*
 * View holder that looks up the theme_bg image once per row view and attaches that row's click
 * handler.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

/**
 * Binds one theme row; a tap saves its theme (ThemeSelectionActivity.onActionPerformed).
 */
class ThemeViewHolder(
    adapter: ThemeAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView
    init {
        imageView = itemView.findViewById<ImageView>(R.id.theme_bg)!!
        // bindingAdapterPosition is read at tap time, so it follows later moves; it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        itemView.setOnClickListener { ThemeSelectionActivity.onActionPerformed(adapter.activity, bindingAdapterPosition) }
    }
}
