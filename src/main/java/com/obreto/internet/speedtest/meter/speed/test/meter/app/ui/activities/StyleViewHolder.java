/*
 * Holds one meter-style row. Tapping the row records its position as the fragment's selection,
 * using the fragment taken from the adapter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowMeterStyleBinding;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final RowMeterStyleBinding binding;

    public StyleViewHolder(MeterStyleAdapter adapter, RowMeterStyleBinding hVar) {
        super(hVar.getRoot());
        this.binding = hVar;
        MeterStyleFragment fragment = adapter.getFragment();
        // A tap selects this style; the adapter redraws the border on the selected row.
        itemView.setOnClickListener(v -> {
            // Ignores taps that arrive after the row has left the adapter, when it has no
            // position.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            fragment.setSelectedPos(getBindingAdapterPosition());
            // Refreshes every row, not just this one, because the row selected before must also be
            // redrawn.
            adapter.notifyDataSetChanged();
        });
    }
}
