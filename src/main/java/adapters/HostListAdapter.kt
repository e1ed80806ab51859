/*
 * Shows SearchSuggestion entries as host rows in a ListAdapter, which diffs the submitted lists
 * with the callback held in ViewTypeConstants.INSTANCE. Each row's binding is built by hand after
 * checking its child views. Binding writes the suggestion's text and locale into the row's two
 * labels.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.model.SearchSuggestion
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ConnectedDeviceBinding

class HostListAdapter(val context: Activity, val listener: Host) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ViewTypeConstants.INSTANCE) {
    /**
     * getItem reads from the list most recently submitted to the ListAdapter. The text goes to the
     * IP label and the locale to the MAC label.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h1=holder as RowViewHolder
        val item=getItem(position) as SearchSuggestion

        h1.binding.hostIp.setText(item.text)
        h1.binding.hostMac.setText(item.locale)

    }

    /**
     * Five child views are required and are checked in a fixed order; the first one that is absent
     * decides the id named in the exception below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.host_list_item, parent, false)
        // id of the first child view that is missing, reported in the exception below
        var i = R.id.arrow_icon
        val arrowIcon: ImageView? = ViewBindings.findChildViewById(itemView, R.id.arrow_icon)
        if (arrowIcon != null) {
            val deviceIcon: ImageView? = ViewBindings.findChildViewById(itemView, R.id.device_icon)
            if (deviceIcon != null) {
                val hostIp: TextView? = ViewBindings.findChildViewById(itemView, R.id.hostIp)
                if (hostIp != null) {
                    val hostMac: TextView? = ViewBindings.findChildViewById(itemView, R.id.hostMac)
                    if (hostMac != null) {
                        val llRow: LinearLayout? = ViewBindings.findChildViewById(itemView, R.id.ll)
                        if (llRow != null) {
                            return RowViewHolder(
                                this, ConnectedDeviceBinding((itemView as LinearLayout), hostIp, hostMac)
                            )
                        }
                        i = R.id.ll
                    } else {
                        i = R.id.hostMac
                    }
                } else {
                    i = R.id.hostIp
                }
            } else {
                i = R.id.device_icon
            }
        }
        // Example: with arrow_icon and device_icon present but hostIp absent, i becomes
        // R.id.hostIp. A missing arrow_icon leaves i at its initial value.
        throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(i)))
    }
}
