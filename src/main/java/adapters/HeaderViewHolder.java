package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding;

/**
 * Header row; the binding root must be a MaterialCardView, and no click handling is set.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public HeaderViewHolder(CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
