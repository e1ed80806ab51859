/*
 * Holds an ad-row binding for HomeAdapter with a reference to that adapter; it registers no
 * listeners, unlike MenuViewHolder, which is built from the same adapter type.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter parent;

    public ProgressViewHolder(HomeAdapter homeAdapter, AdRowBinding adRowBinding) {
        super(adRowBinding.getRoot());
        this.parent = homeAdapter;
        this.binding = adRowBinding;
    }

    public final AdRowBinding binding;
}
