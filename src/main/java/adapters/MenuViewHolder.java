package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.HomeRowBinding;

/**
 * Three listeners share one class: kind 0 for the whole row, 1 for the first child card and 2 for
 * the second one.
 */
public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public MenuViewHolder(HomeAdapter homeAdapter, HomeRowBinding homeRowBinding) {
        super(homeRowBinding.getRoot());
        View view = homeRowBinding.getRoot();
        this.binding = homeRowBinding;
        view.setOnClickListener(new ItemClickListener(this, homeAdapter, 0));
        homeRowBinding.child1.setOnClickListener(new ItemClickListener(this, homeAdapter, 1));
        homeRowBinding.child2.setOnClickListener(new ItemClickListener(this, homeAdapter, 2));
    }

    public final HomeRowBinding binding;
}
