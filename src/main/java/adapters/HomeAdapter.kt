/*
 * Renders a home screen list that mixes native ad rows and menu rows, and picks each row's kind
 * from the item's adName. onCreateViewHolder inflates an ad row binding, or builds a menu row
 * binding by hand and fails fast with the id of the first missing view. onBindViewHolder then
 * fills the holder from the item at that position. Ad rows keep their load state on the model
 * itself: RowAdListener writes adViewLoaded back into the item, and the next bind of that row uses
 * it to choose between a reload and a first load. The items list and the callback are public, so
 * ItemClickListener reads and invokes them directly.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.model3.HomeMainModel
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.HomeRowBinding
import java.util.ArrayList

/**
 * items is read by position both when binding and when clicking, so it has to stay in step with
 * the changes the adapter was last notified about. lifecycle is handed to the ad loader, and
 * callback receives the type string of a tapped header or child card.
 */
class HomeAdapter(
    val activity: FragmentActivity,
    val items: ArrayList<HomeMainModel>,
    val prefs: MyPref,
    val lifecycle: Lifecycle,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder; only these two codes exist.
     */
    private val AD = 0
    private val MENU = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An item is an ad row only when its adName equals the marker string exactly. Every other
     * item, header or two-card child row alike, becomes a MENU row.
     */
    override fun getItemViewType(position: Int): Int {
        val item2=items[position]
        return if (item2.adName.equals("#ADDD")) AD
        else MENU
    }

    /**
     * The branch is chosen by the holder's view type, not by re-reading the item, so it relies on
     * getItemViewType having matched the holder created for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == AD) {
            // The ad holder's parent gives this branch access to items, prefs, activity and
            // lifecycle for the load calls.
            val h2= holder as ProgressViewHolder
            val parent=h2.parent
            val item=parent.items[position]
            val binding = h2.binding

            // adHide set to true hides the widget outright. A null adHide counts as false and
            // falls through to the load logic.
            if(item.adHide!=null && item.adHide!!){
                (binding.adView as IkmWidgetAdView).makeGone()
            }else{
                // A row whose ad has already shown takes the reload path; the flag is set by
                // RowAdListener.onAdShowed. A null or false flag means no ad has shown yet or the
                // last attempt failed, so a fresh load starts below.
                if(item.adViewLoaded!=null && item.adViewLoaded!!){
                    // with(DortalorConstants) makes that object the receiver, so its reloadCall
                    // extension can be called on the ad view. A new listener is passed on each
                    // bind, so the result updates this item's flag.
                    with(DortalorConstants) { binding.adView.reloadCall(parent.prefs, RowAdListener(binding.adView, item)) }
                }else{
                    val widget= binding.adView as IkmWidgetAdView
                    val prefs=parent.prefs
                    // On this path a purchased app never requests an ad; the widget is only
                    // hidden.
                    if(prefs.isAppPurchased){
                        (widget).makeGone()
                    }else {
                        // The listener holds this row's widget and item, so its show or fail
                        // callback updates the model of the item it was created for.
                        val h2= RowAdListener(widget, item)
                        with(DortalorConstants) {
                            // Requests a native ad for the home_scroll placement, scoped to the
                            // activity and lifecycle the adapter was built with.
                            widget.loadNativeAd("home_scroll", parent.activity, parent.lifecycle, false, h2, false)
                        }

                    }
                }
            }
        } else {
            val h1=holder as MenuViewHolder
            val item=items[position]
            val binding = h1.binding
            // A header row shows only the header card, and a child row only the two-card layout.
            // Both visibilities are set on every bind because holders are recycled between the two
            // kinds.
            if(item.isHeader!=null && item.isHeader!!){
                binding.cardViewHeader.makeVisible()
                (binding.cardViewChild).makeGone()
                binding.ivHeaderBg.setBackgroundResource(item.headerbg)
                binding.titleHeader.setText(item.headerTitle)
                binding.titleHeaderText.setText(item.headerText)
            }else{
                (binding.cardViewHeader).makeGone()
                binding.cardViewChild.makeVisible()

                // Each card slot is filled from its own model. When that model is null, this bind
                // does not touch the slot's views.
                if(item.childModel1!=null){
                    binding.bgBorder1.setImageResource(item.childModel1.bg)
                    binding.childTitle1.setText(item.childModel1!!.title)
                    binding.childDesc1.setText(item.childModel1!!.desc)
                    binding.childImage1.setImageResource(item.childModel1.resource)
                }
                if(item.childModel2!=null){
                    binding.bgBorder2.setImageResource(item.childModel2.bg)
                    binding.childTitle2.setText(item.childModel2!!.title)
                    binding.childDesc2.setText(item.childModel2!!.desc)
                    binding.childImage2.setImageResource(item.childModel2.resource)
                }
            }
        }
    }

    /**
     * AD rows use the generated AdRowBinding, inflated from the activity. Every other view type
     * gets a row_home_main view whose binding is assembled by hand below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            AD -> {
                return ProgressViewHolder(this, AdRowBinding.inflate(LayoutInflater.from(activity), parent, false))
            }

            else -> {
                // The nested lookups check each required child in a fixed order and stop at the
                // first one that is absent, so only one id is reported even when several are
                // missing.
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_home_main, parent, false)

                // id of the first child view that is missing, reported in the exception below
                var i = R.id.bg_border_1
                val bgBorder1: ImageView? = ViewBindings.findChildViewById(itemView, R.id.bg_border_1)
                if (bgBorder1 != null) {
                    val bgBorder2: ImageView? = ViewBindings.findChildViewById(itemView, R.id.bg_border_2)
                    if (bgBorder2 != null) {
                        val btnView: LinearLayout? = ViewBindings.findChildViewById(itemView, R.id.btn_view)
                        if (btnView != null) {
                            val cardViewChild: LinearLayoutCompat? = ViewBindings.findChildViewById(itemView, R.id.card_view_child)
                            if (cardViewChild != null) {
                                val cardViewHeader: ConstraintLayout? = ViewBindings.findChildViewById(itemView, R.id.card_view_header)
                                if (cardViewHeader != null) {
                                    val child1: ConstraintLayout? = ViewBindings.findChildViewById(itemView, R.id.child_1)
                                    if (child1 != null) {
                                        val child2: ConstraintLayout? = ViewBindings.findChildViewById(itemView, R.id.child_2)
                                        if (child2 != null) {
                                            val childDesc1: TextView? = ViewBindings.findChildViewById(itemView, R.id.child_desc_1)
                                            if (childDesc1 != null) {
                                                val childDesc2: TextView? = ViewBindings.findChildViewById(itemView, R.id.child_desc_2)
                                                if (childDesc2 != null) {
                                                    val childImage1: ImageView? = ViewBindings.findChildViewById(itemView, R.id.child_image_1)
                                                    if (childImage1 != null) {
                                                        val childImage2: ImageView? = ViewBindings.findChildViewById(itemView, R.id.child_image_2)
                                                        if (childImage2 != null) {
                                                            val childTitle1: TextView? = ViewBindings.findChildViewById(itemView, R.id.child_title_1)
                                                            if (childTitle1 != null) {
                                                                val childTitle2: TextView? = ViewBindings.findChildViewById(itemView, R.id.child_title_2)
                                                                if (childTitle2 != null) {
                                                                    val ivHeaderBg: ImageView? = ViewBindings.findChildViewById(itemView, R.id.iv_header_bg)
                                                                    if (ivHeaderBg != null) {
                                                                        val titleHeader: TextView? = ViewBindings.findChildViewById(itemView, R.id.title_header)
                                                                        if (titleHeader != null) {
                                                                            val titleHeaderText: TextView? = ViewBindings.findChildViewById(itemView, R.id.title_header_text)
                                                                            if (titleHeaderText != null) {
                                                                                // This is reached only when all sixteen lookups
                                                                                // succeed. The cast requires the row layout's root
                                                                                // to be a LinearLayout; any other root throws a
                                                                                // ClassCastException instead.
                                                                                return MenuViewHolder(
                                                                                    this,
                                                                                    HomeRowBinding(
                                                                                        itemView as LinearLayout,
                                                                                        bgBorder1,
                                                                                        bgBorder2,
                                                                                        cardViewChild,
                                                                                        cardViewHeader,
                                                                                        child1,
                                                                                        child2,
                                                                                        childDesc1,
                                                                                        childDesc2,
                                                                                        childImage1,
                                                                                        childImage2,
                                                                                        childTitle1,
                                                                                        childTitle2,
                                                                                        ivHeaderBg,
                                                                                        titleHeader,
                                                                                        titleHeaderText
                                                                                    )
                                                                                )
                                                                            } else {
                                                                                // Each else branch records the id that failed at its
                                                                                // own nesting level, so the exception names exactly
                                                                                // that view.
                                                                                i = R.id.title_header_text
                                                                            }
                                                                        } else {
                                                                            i = R.id.title_header
                                                                        }
                                                                    } else {
                                                                        i = R.id.iv_header_bg
                                                                    }
                                                                } else {
                                                                    i = R.id.child_title_2
                                                                }
                                                            } else {
                                                                i = R.id.child_title_1
                                                            }
                                                        } else {
                                                            i = R.id.child_image_2
                                                        }
                                                    } else {
                                                        i = R.id.child_image_1
                                                    }
                                                } else {
                                                    i = R.id.child_desc_2
                                                }
                                            } else {
                                                i = R.id.child_desc_1
                                            }
                                        } else {
                                            i = R.id.child_2
                                        }
                                    } else {
                                        i = R.id.child_1
                                    }
                                } else {
                                    i = R.id.card_view_header
                                }
                            } else {
                                i = R.id.card_view_child
                            }
                        } else {
                            i = R.id.btn_view
                        }
                    } else {
                        i = R.id.bg_border_2
                    }
                }
                // This is reached only after a failed lookup. Example: if bg_border_1 and
                // bg_border_2 exist but btn_view does not, i is R.id.btn_view, and getResourceName
                // yields a package:id/btn_view name for the message. If bg_border_1 itself is
                // missing, i keeps its initial value.
                throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(i)))
            }
        }
    }

    /** An ad row's load result: the widget shows or hides, and the row remembers it so a rebind reloads. */
    class RowAdListener(private val view: IkmWidgetAdView, private val item: HomeMainModel) : AdClickListener {
        override fun onAdClick() {}
        /**
         * A failed show hides the widget and clears the flag, so the next bind of this item
         * requests a fresh load instead of a reload.
         */
        override fun onAdShowFail(error: IKAdError?) { view.makeGone(); item.adViewLoaded = false }
        /**
         * A shown ad makes the widget visible and sets the flag that sends later binds of this
         * item down the reload path.
         */
        override fun onAdShowed() { view.makeVisible(); item.adViewLoaded = true }
    }
}
