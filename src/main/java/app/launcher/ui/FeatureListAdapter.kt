/*
 * Lists feature entries, each with an icon and a title, and reports the tapped entry to listener.
 * There is one view type. onCreateViewHolder inflates app_list_item_2 and looks up the two child
 * views itself, instead of using the binding's inflate, and then builds AppItemBinding from them.
 */
package app.launcher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.model2.AppFeatureModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AppItemBinding

class FeatureListAdapter(
    val list: List<AppFeatureModel>,
    val listener: (AppFeatureModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val model = list[position]
        (holder as ItemViewHolder).binding.apply {
            appIcon.setImageResource(model.drawable)
            appTitle.setText(model.name)
            // The listener is reattached on each bind so a recycled row reports its current model.
            root.setOnClickListener {
                listener.invoke(model)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without attaching (false), because RecyclerView adds the row to the parent
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_list_item_2, parent, false)
        // missingId tracks which lookup failed, so the exception names the first absent view.
        var missingId = R.id.appIcon
        val appIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.appIcon)
        if (appIcon != null) {
            missingId = R.id.appTitle
            val appTitle = ViewBindings.findChildViewById<TextView>(view, R.id.appTitle)
            if (appTitle != null) {
                // The root itself must be a LinearLayout; it is passed as both root and container
                // of the binding.
                val layout = view as LinearLayout
                return ItemViewHolder(AppItemBinding(layout, appIcon, appTitle, layout))
            }
        }
        // Reached only when appIcon or appTitle is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
