/*
 * Wraps one suggestions row binding for a RecyclerView and keeps the SuggestionsAdapter that
 * created the holder, so row code can reach it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SuggestionsRowBinding;

/**
 * Holder for an SuggestionsRowBinding row; the binding root must be a LinearLayout.
 */
public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionsRowBinding binding;
    public final SuggestionsAdapter listener;

    public ItemBindingViewHolder(SuggestionsAdapter suggestionsAdapter, SuggestionsRowBinding adRowBinding) {
        // The binding's root becomes itemView, the view that the RecyclerView recycles.
        super(adRowBinding.getRoot());
        this.listener = suggestionsAdapter;
        this.binding = adRowBinding;
    }
}
