/*
 * Holds an ad-row binding for HighSpeedCountryAdapter with a reference to that adapter; the root
 * is passed without the ConstraintLayout cast used in AppListViewHolder, and no listener is set.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final HighSpeedCountryAdapter parent;

    public SwitchViewHolder(HighSpeedCountryAdapter highSpeedCountryAdapter, AdRowBinding adRowBinding) {
        super(adRowBinding.getRoot());
        this.parent = highSpeedCountryAdapter;
        this.binding = adRowBinding;
    }

    public final AdRowBinding binding;
}
