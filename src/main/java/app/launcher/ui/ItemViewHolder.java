/*
 * RecyclerView holder that keeps the app-item binding so bind code can reach its views. The
 * binding's root becomes the item view.
 */
package app.launcher.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AppItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;

    public ItemViewHolder(AppItemBinding appItemBinding) {
        super(appItemBinding.getRoot());
        this.binding = appItemBinding;
    }
}
