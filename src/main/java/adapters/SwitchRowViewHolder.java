/*
 * Holds an ad-row binding for LanguageListAdapter and keeps a reference to that adapter; unlike
 * ToggleViewHolder, which is built from the same adapter type, it registers no click listener.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

public final class SwitchRowViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter parent;

    public SwitchRowViewHolder(LanguageListAdapter languageListAdapter, AdRowBinding adRowBinding) {
        super((ConstraintLayout) adRowBinding.getRoot());
        this.parent = languageListAdapter;
        this.binding = adRowBinding;
    }

    public final AdRowBinding binding;
}
