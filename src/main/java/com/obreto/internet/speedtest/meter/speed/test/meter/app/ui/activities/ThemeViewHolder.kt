package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import adapters.ClickAction

/**
 * Binds one theme row; a tap goes to ClickAction with code 8 and the adapter's activity.
 */
class ThemeViewHolder(
    adapter: ThemeAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView
    init {
        imageView = itemView.findViewById(R.id.theme_bg)
        itemView.setOnClickListener(ClickAction(8, this, adapter.activity))
    }
}
