/*
 * Shows a list of meter style drawables in a RecyclerView and highlights the one at the fragment's
 * selectedPos. Each row is inflated and its child views are looked up by id into a
 * RowMeterStyleBinding. Binding a row then sets the image, the selection border and an
 * accessibility label.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowMeterStyleBinding

class MeterStyleAdapter(
    val fragment: MeterStyleFragment,
    private val meterStyles: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return meterStyles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_meter_style, parent, false)
        // missingId tracks which lookup failed, so the exception names the right view: iv_meter is
        // checked first, then rel.
        var missingId = R.id.iv_meter
        val ivMeter = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_meter)
        if (ivMeter != null) {
            missingId = R.id.rel
            val rel = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rel)
            if (rel != null) {
                // This cast assumes the row layout's root is a MaterialCardView.
                val card = view as MaterialCardView
                val binding = RowMeterStyleBinding(card, ivMeter, rel)
                return StyleViewHolder(this, binding)
            }
        }
        // Reached only when one of the two child views is absent from the inflated row.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as StyleViewHolder
        val itemStyle = meterStyles[position]
        holder1.binding.ivMeter.setImageResource(itemStyle)
        // Only the selected position gets the border. Other rows clear it with 0 because a
        // recycled holder may still carry the border from an earlier bind.
        if (fragment.selectedPos == position) {
            holder1.binding.rel.setBackgroundResource(R.drawable.bg_border_7sdp)
        } else {
            holder1.binding.rel.setBackgroundResource(0)
        }
        // Positions 0 to 3 get "style 1" to "style 4", and any later position also reads "style
        // 4".
        holder1.binding.root.contentDescription = when (position) {
            0 -> {
                "style 1"
            }

            1 -> {
                "style 2"
            }

            2 -> {
                "style 3"
            }

            3 -> {
                "style 4"
            }

            else -> {
                "style 4"
            }
        }
    }
}
