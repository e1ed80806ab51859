/*
 * Holds one connected-device row binding and sends taps on the whole row to a ClickAction of kind
 * 0, which refers back to this holder and the ConnectedDeviceAdapter.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ConnectedDeviceBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ConnectedDeviceBinding binding;

    public ActionViewHolder(ConnectedDeviceAdapter connectedDeviceAdapter, ConnectedDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The same ClickAction class is built with kind 2 in RowViewHolder and kind 3 in
        // ToggleViewHolder.
        this.itemView.setOnClickListener(new ClickAction(0, this, connectedDeviceAdapter));
    }
}
