/*
 * Holds an ad-row binding for WifiListAdapter and keeps a reference to that adapter; it registers
 * no click listeners of its own.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

public final class AppListViewHolder extends RecyclerView.ViewHolder {
    public final WifiListAdapter parent;

    public AppListViewHolder(WifiListAdapter wifiListAdapter, AdRowBinding adRowBinding) {
        super((ConstraintLayout) adRowBinding.getRoot());
        this.parent = wifiListAdapter;
        // binding is declared below the constructor, but it is a final field assigned only here.
        this.binding = adRowBinding;
    }

    public final AdRowBinding binding;
}
