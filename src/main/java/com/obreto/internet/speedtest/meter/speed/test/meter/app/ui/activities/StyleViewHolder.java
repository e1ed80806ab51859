package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.w9_2;
import com.google.android.material.card.MaterialCardView;

/**
 * The root must be a MaterialCardView. The click listener is set once here, so it keeps the
 * adapter's fragment as it was at construction.
 */
public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final com.moloco.sdk.acm.eventprocessing.h binding;

    public StyleViewHolder(MeterStyleAdapter adapter, com.moloco.sdk.acm.eventprocessing.h hVar) {
        super((MaterialCardView) hVar.a_6);
        this.binding = hVar;
        MeterStyleFragment fragment = adapter.fragment;
        itemView.setOnClickListener(new w9_2(this, 1, fragment, adapter));
    }
}
