package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.WifiListItemBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import wifimodel.WiFiItem

/**
 * The scanned networks: name, channel, frequency, level and security. Ad placeholders (id "#ADDD")
 * take no room until an ad view is placed in them.
 */
class WifiListAdapter(val context: Context, val myPref: MyPref, val lifecycle: Lifecycle) :
    ListAdapter<WiFiItem, WifiListAdapter.Holder>(DIFF) {

    class Holder(val binding: WifiListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(WifiListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val b = holder.binding
        b.root.visibility = if (item.isAd) View.GONE else View.VISIBLE
        // RecyclerView measures a gone row too: the placeholder's height is 0 so it takes no room.
        b.root.layoutParams.height = if (item.isAd) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Holders are reused, so visibility and height are set on every bind; otherwise a holder
         * that last held a placeholder would stay hidden when it shows a network.
         */
        if (item.isAd) return
        val s = item.signal
        /**
         * A hidden network's empty name shows as "***".
         */
        b.tvSsid.text = item.identifier.ssid.ifEmpty { "***" } + " (" + item.identifier.bssid + ")"
        b.tvDetails.text = "CH ${s.channel} · ${s.frequency}MHz · ${s.width}MHz · ${s.level}dBm · ${s.distance()}"
        b.tvSecurity.text = item.security.securityTypes().joinToString(" ") { it.name }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<WiFiItem>() {
            // Two entries are the same item only when both identifier and id match.
            override fun areItemsTheSame(a: WiFiItem, b: WiFiItem) = a.identifier == b.identifier && a.id == b.id
            override fun areContentsTheSame(a: WiFiItem, b: WiFiItem) = a == b
        }
    }
}
