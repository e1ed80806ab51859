/*
 * The click handler is registered once, at construction, and the row is looked up when the click
 * happens, so a recycled holder needs no new listener.
 */
package app.launcher.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AppItemBinding;

/**
 * View holder whose row click opens the row's app through the adapter's listener.
 */
public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;
    public final AppListAdapter handler;

    public SelectableItemViewHolder(AppListAdapter appListAdapter, AppItemBinding appItemBinding) {
        super(appItemBinding.getRoot());
        this.handler = appListAdapter;
        this.binding = appItemBinding;
        appItemBinding.layout.setOnClickListener(view -> {
            // The position is read at click time rather than captured when binding. It is
            // NO_POSITION while the item is being removed or the adapter is changing, and the
            // guard skips those clicks instead of indexing with -1.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                appListAdapter.clickListener.invoke(new AppOpenClickAction(appListAdapter.getCurrentList().get(position)));
            }
        });
    }
}
