/*
 * Shows saved speed test results as one card per SpeedTestTable row, through a ListAdapter that
 * diffs lists with JavaUtils.DIFF_CALLBACK. onCreateViewHolder inflates the row layout, finds each
 * child view by id, builds a RowSpeedHistoryBinding from them and stores it on a
 * RendererViewHolder, then attaches a ClickAction to the row. onBindViewHolder takes that stored
 * binding back out and fills it with the network, a shortened date, download and upload values,
 * the unit, the ping and a network type icon.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowSpeedHistoryBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import formatting.DateFormatter
import java.text.DecimalFormat

class SpeedHistoryAdapter(val activity: Activity) :
    ListAdapter<SpeedTestTable, RecyclerView.ViewHolder>(JavaUtils.DIFF_CALLBACK) {

    init {
        DecimalFormat("#.##")
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume the holder came from onCreateViewHolder, which always stores a
        // RowSpeedHistoryBinding as renderer.
        val viewHolder = holder as RendererViewHolder
        val data = getItem(position)
        val renderer = viewHolder.renderer as RowSpeedHistoryBinding
        renderer.cardView.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        renderer.tvNetwork.text = data.network
        // Only the first three space-separated parts of the date are shown
        val dateParts = data.date.split(" ".toRegex()).toTypedArray()
        // date must split into at least three parts, or indexing throws. For example, "a b c d"
        // passes "a b c" to DateFormatter.
        renderer.tvDate.text = DateFormatter.formatDate(dateParts[0] + " " + dateParts[1] + " " + dateParts[2])
        val download = data.download
        renderer.tvDownload.text = download
        val upload = data.upload
        renderer.tvUpload.text = upload
        // Both unit labels show the same unit_type.
        renderer.tvUnit1.text = data.unit_type.toString()
        renderer.tvUnit2.text = data.unit_type.toString()
        renderer.tvPing.text = data.ping.toString()
        // Only a type of exactly "Mobile" gets the mobile data icon. "-" and every other value get
        // the Wi-Fi icon.
        renderer.tvNetType.setImageResource(if (data.type != "-" && data.type == "Mobile") R.drawable.ic_data_on_vv else R.drawable.ic_wifi_on_vv)
        renderer.tvDownload.text = data.download
        renderer.tvUpload.text = data.upload
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Binds the history row views; a missing view fails with its resource name
        val view = LayoutInflater.from(activity).inflate(R.layout.row_speed_history, parent, false)
        // missingId is moved to each id before that id is looked up. So when a lookup returns
        // null, missingId already names that view; a layout without tv_ping, for example, reports
        // tv_ping.
        var missingId = R.id.card_view
        val cardView = ViewBindings.findChildViewById<View>(view, R.id.card_view) as MaterialCardView?
        if (cardView != null) {
            missingId = R.id.tv_date
            val tvDate = ViewBindings.findChildViewById<View>(view, R.id.tv_date) as TextView?
            if (tvDate != null) {
                missingId = R.id.tv_download
                val tvDownload = ViewBindings.findChildViewById<View>(view, R.id.tv_download) as TextView?
                if (tvDownload != null) {
                    missingId = R.id.tv_net_type
                    val tvNetType = ViewBindings.findChildViewById<View>(view, R.id.tv_net_type) as ImageView?
                    if (tvNetType != null) {
                        missingId = R.id.tv_network
                        val tvNetwork = ViewBindings.findChildViewById<View>(view, R.id.tv_network) as TextView?
                        if (tvNetwork != null) {
                            missingId = R.id.tv_ping
                            val tvPing = ViewBindings.findChildViewById<View>(view, R.id.tv_ping) as TextView?
                            if (tvPing != null) {
                                missingId = R.id.tv_unit1
                                val tvUnit1 = ViewBindings.findChildViewById<View>(view, R.id.tv_unit1) as TextView?
                                if (tvUnit1 != null) {
                                    missingId = R.id.tv_unit2
                                    val tvUnit2 = ViewBindings.findChildViewById<View>(view, R.id.tv_unit2) as TextView?
                                    if (tvUnit2 != null) {
                                        missingId = R.id.tv_upload
                                        val tvUpload = ViewBindings.findChildViewById<View>(view, R.id.tv_upload) as TextView?
                                        if (tvUpload != null) {
                                            // The layout's root has to be a RelativeLayout, or
                                            // this cast throws.
                                            val root = view as RelativeLayout
                                            val renderer = RowSpeedHistoryBinding(root, cardView, tvDate, tvDownload, tvNetType, tvNetwork, tvPing, tvUnit1, tvUnit2, tvUpload)
                                            val holder = RendererViewHolder(root)
                                            holder.renderer = renderer
                                            // Each row gets a ClickAction built from this holder
                                            // and this adapter.
                                            holder.itemView.setOnClickListener(ClickAction(1,holder,this))
                                            return holder
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after one of the lookups above returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
