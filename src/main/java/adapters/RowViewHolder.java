/*
 * Holds a connected-device row for HostListAdapter and sends taps on the whole row to a
 * ClickAction of kind 2, which refers back to this holder and that adapter.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ConnectedDeviceBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ConnectedDeviceBinding binding;

    public RowViewHolder(HostListAdapter hostListAdapter, ConnectedDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemView.setOnClickListener(new ClickAction(2, this, hostListAdapter));
    }
}
