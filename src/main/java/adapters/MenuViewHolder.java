package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.HomeRowBinding;

/**
 * Three listeners share one class: kind 0 for the whole row, 1 for the primary action and 2 for
 * the secondary one.
 */
public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public MenuViewHolder(HomeAdapter homeAdapter, HomeRowBinding homeRowBinding) {
        super(homeRowBinding.root);
        View view = homeRowBinding.root;
        this.binding = homeRowBinding;
        view.setOnClickListener(new ItemClickListener(this, homeAdapter, 0));
        homeRowBinding.primaryAction.setOnClickListener(new ItemClickListener(this, homeAdapter, 1));
        homeRowBinding.secondaryAction.setOnClickListener(new ItemClickListener(this, homeAdapter, 2));
    }

    public final HomeRowBinding binding;
}
