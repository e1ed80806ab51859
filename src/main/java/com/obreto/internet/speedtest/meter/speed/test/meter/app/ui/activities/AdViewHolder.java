/*
 * Holds one ad row for a RecyclerView. The binding's root, cast to ConstraintLayout, becomes the
 * item view, and the owning DataUsageAdapter and the binding stay reachable for the code that
 * fills the row.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final DataUsageAdapter adapter;
    public final AdRowBinding binding;

    public AdViewHolder(DataUsageAdapter dataUsageAdapter, AdRowBinding adRowBinding) {
        super((ConstraintLayout) adRowBinding.getRoot());
        this.adapter = dataUsageAdapter;
        this.binding = adRowBinding;
    }
}
