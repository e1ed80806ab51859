/*
 * Holds a card binding for LanguageListAdapter and sends taps on the whole row to a ClickAction of
 * kind 3, which refers back to this holder and that adapter.
 */
package adapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ToggleViewHolder(LanguageListAdapter languageListAdapter, CardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemView.setOnClickListener(new ClickAction(3, this, languageListAdapter));
    }
}
