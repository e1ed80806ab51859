/*
 * Shows AppModel rows for the home screen or the app drawer, and lets ListAdapter diff each
 * submitted list with a shared item callback. Rows are inflated and bound by hand. Each bind
 * attaches a LongClickHandler of type 0, which reads this adapter's activity and inHomeScreen flag
 * to build its popup.
 */
package app.launcher.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AppItemBinding
import app.model2.AppModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R as AppR

class AppListAdapter(val activity: FragmentActivity, val inHomeScreen: Boolean, @JvmField val clickListener: (HomeAction) -> Unit) : ListAdapter<AppModel, RecyclerView.ViewHolder>(ItemDiffCallbacks.itemDiffCallback) {
    /**
     * Resolved once per adapter from the white color resource.
     */
    val textColor = ContextCompat.getColor(activity, AppR.color.white)

    init {
        Color.parseColor("#313131")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which returns only SelectableItemViewHolder,
        // so this cast holds.
        val handler = holder as SelectableItemViewHolder
        val model = getItem(position)
        with(handler.binding) {
            appIcon.setImageDrawable(model.icon)
            appTitle.text = model.label
            // Type 0 gives the app popup, with the holder's handler as payload and the bound model
            // as target.
            layout.setOnLongClickListener(LongClickHandler(0, handler.handler, model))
            appTitle.setTextColor(handler.handler.textColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(AppR.layout.app_list_item, parent, false)
        // missingId tracks which required view to report: the icon first, then the title once the
        // icon is found.
        var missingId = AppR.id.appIcon
        val findViewById = ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.appIcon)
        if (findViewById != null) {
            missingId = AppR.id.appTitle
            val findViewById2 = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.appTitle)
            if (findViewById2 != null) {
                val layout = rootView as LinearLayout
                return SelectableItemViewHolder(this, AppItemBinding(layout, findViewById, findViewById2, layout))
            }
        }
        // Example: with the icon present but the title absent, the message names appTitle.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }
}
