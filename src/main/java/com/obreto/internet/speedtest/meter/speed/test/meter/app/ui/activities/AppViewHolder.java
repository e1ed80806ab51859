/*
 * Holds one data-usage row for a RecyclerView and keeps its generated binding, so adapter code can
 * fill the row's views without looking them up again.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowDataUsageBinding binding;

    public AppViewHolder(com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowDataUsageBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
