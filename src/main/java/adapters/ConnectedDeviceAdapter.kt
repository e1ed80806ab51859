/*
 * Binds each scanned device to one row: the address, then the MAC address or, when that is null or
 * empty, the host name. Rows are read straight from items, and nothing here notifies the adapter
 * when that list is replaced.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.device.MyDevice
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ConnectedDeviceBinding

/** The hosts that answered the subnet scan: address and name (or MAC); a tap goes to [onDeviceClick]. */
class ConnectedDeviceAdapter(@JvmField var items: List<MyDevice>) :
    RecyclerView.Adapter<ConnectedDeviceAdapter.Holder>() {
    /**
     * Null means taps do nothing; it is read at click time, so setting it after binding still
     * takes effect.
     */
    var onDeviceClick: ((MyDevice) -> Unit)? = null

    class Holder(val binding: ConnectedDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ConnectedDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val device = items[position]
        holder.binding.hostIp.text = device.ipAddress
        holder.binding.hostMac.text = device.macAddress?.takeIf { it.isNotEmpty() } ?: device.hostname
        holder.binding.root.setOnClickListener { onDeviceClick?.invoke(device) }
    }
}
