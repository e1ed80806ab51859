/*
 * Holds one browser-history row binding and attaches two click listeners that report to the given
 * BrowserHistoryAdapter: one on the image and one on the whole row.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowBrowserHistoryBinding;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final RowBrowserHistoryBinding binding;

    public ImageItemViewHolder(BrowserHistoryAdapter browserHistoryAdapter, RowBrowserHistoryBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
        // The two listeners differ only in their last argument, 0 for the image and 1 for the row.
        cardBinding.image.setOnClickListener(new HistoryClickListener(this, browserHistoryAdapter, 0));
        this.itemView.setOnClickListener(new HistoryClickListener(this, browserHistoryAdapter, 1));
    }
}
