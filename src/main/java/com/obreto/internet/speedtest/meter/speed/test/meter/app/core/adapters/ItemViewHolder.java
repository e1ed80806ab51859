package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowSocialBinding;

/**
 * Holder of one social shortcut row (SocialAdapter sets its click listener).
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final RowSocialBinding binding;

    public ItemViewHolder(RowSocialBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
