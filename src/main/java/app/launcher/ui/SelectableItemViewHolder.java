package app.launcher.ui;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ClickAction;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AppItemBinding;

/**
 * View holder whose click target, view d, forwards clicks through the adapter.
 */
public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;
    public final AppListAdapter handler;

    public SelectableItemViewHolder(AppListAdapter appListAdapter, AppItemBinding appItemBinding) {
        super(appItemBinding.getRoot());
        this.handler = appListAdapter;
        this.binding = appItemBinding;
        // The click listener is attached once, when the holder is created, not on each bind, so it
        // has to look up the current item when it is clicked.
        appItemBinding.layout.setOnClickListener(new ClickAction(11, this, appListAdapter));
    }
}
