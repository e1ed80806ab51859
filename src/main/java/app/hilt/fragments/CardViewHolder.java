/*
 * RecyclerView view holder that keeps the CardBinding whose root card view it wraps.
 */
package app.hilt.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding binding;

    public CardViewHolder(com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding cardBinding) {
        // The binding's root must be a MaterialCardView, or this cast throws ClassCastException.
        super((MaterialCardView) cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
