/*
 * Wraps a card binding whose root is a MaterialCardView; unlike ToggleViewHolder, it takes no
 * adapter and registers no click listener.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public FooterViewHolder(CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
