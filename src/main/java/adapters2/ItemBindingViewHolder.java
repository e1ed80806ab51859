package adapters2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

/**
 * Holder for an AdRowBinding row; the binding root must be a LinearLayout.
 */
public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final AdRowBinding binding;
    /**
     * Keeps the adapter so row handlers can call back into it.
     */
    public final SuggestionsAdapter listener;

    public ItemBindingViewHolder(SuggestionsAdapter suggestionsAdapter, AdRowBinding adRowBinding) {
        super((LinearLayout) adRowBinding.root);
        this.listener = suggestionsAdapter;
        this.binding = adRowBinding;
    }
}
