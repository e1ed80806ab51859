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
import app.callback.DispatchFunction
import app.launcher.database.AdCallback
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

class HomeAdapter(
    val activity: FragmentActivity,
    val items: ArrayList<HomeMainModel>,
    val prefs: MyPref,
    val lifecycle: Lifecycle,
    val callback: DispatchFunction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val AD = 0
    private val MENU = 1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item2=items[position]
        // Only an item whose adName equals "#ADDD" gets the ad layout. Every other item, including
        // one with a null adName, is a menu row.
        return if (item2.adName.equals("#ADDD")) AD
        else MENU
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == AD) {
            val h2= holder as ProgressViewHolder
            val parent=h2.parent
            // The item is read through the holder's own adapter reference. This is the same list
            // as items whenever that holder was created by this adapter.
            val item=parent.items[position]
            val binding = h2.binding

            // adHide wins over everything else. A null adHide or adViewLoaded counts as false, so
            // the ad still loads.
            if(item.adHide!=null && item.adHide!!){
                makeGone(binding.adView as IkmWidgetAdView)
            }else{
                // An ad that has already loaded for this item is reloaded into the recycled widget
                // with AdCallback kind 8. This avoids starting a fresh native load.
                if(item.adViewLoaded!=null && item.adViewLoaded!!){
                    DortalorConstants.reloadCall(binding.adView as IkmWidgetAdView,parent.prefs,
                        AdCallback(8,binding,item)
                    )
                }else{
                    val widget= binding.adView as IkmWidgetAdView
                    val prefs=parent.prefs
                    // A purchased app never starts a native ad load here. The widget stays gone
                    // instead.
                    if(prefs.isAppPurchased()){
                        makeGone(widget)
                    }else {
                        // The callback gets the item, so a later bind can see the load result
                        // through its adViewLoaded flag.
                        val h2=
                            AdCallback(9,widget,item)
                        DortalorConstants.loadNativeAd(widget,
                            "home_scroll",
                            parent.activity,parent.lifecycle,false,h2,false)

                    }
                }
            }
        } else {
            val h1=holder as MenuViewHolder
            val item=items[position]
            val binding = h1.binding
            // A header row shows only the header card. headerBg must be non-null, or the !!
            // throws.
            if(item.isHeader!=null && item.isHeader!!){
                makeVisible(binding.cardViewHeader)
                makeGone(binding.cardViewChild)
                binding.ivHeaderBg.setBackgroundResource(item.headerBg!!)
                binding.titleHeader.setText(item.headerTitle)
                binding.titleHeaderText.setText(item.headerText)
            }else{
                makeGone(binding.cardViewHeader)
                makeVisible(binding.cardViewChild)

                // A missing child model leaves that card's views as the recycled holder last set
                // them. Nothing is cleared.
                if(item.childModel1!=null){
                    // bg and resource must be non-null whenever the child model is present, or the
                    // !! throws during bind.
                    binding.bgBorder1.setImageResource(item.childModel1!!.bg!!)
                    binding.childTitle1.setText(item.childModel1!!.title)
                    binding.childDesc1.setText(item.childModel1!!.desc)
                    binding.childImage1.setImageResource(item.childModel1!!.resource!!)
                }
                if(item.childModel2!=null){
                    binding.bgBorder2.setImageResource(item.childModel2!!.bg!!)
                    binding.childTitle2.setText(item.childModel2!!.title)
                    binding.childDesc2.setText(item.childModel2!!.desc)
                    binding.childImage2.setImageResource(item.childModel2!!.resource!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            AD -> {
                // The ad row inflates with the activity's inflater rather than parent.context.
                return ProgressViewHolder(this, AdRowBinding.inflate(LayoutInflater.from(activity), parent))
            }

            else -> {
                // attachToRoot is false because RecyclerView attaches the row itself. Adding it
                // here would make it throw when the row already has a parent.
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_home_main, parent, false)

                // id of the first child view that is missing, reported in the exception below
                var i = R.id.bg_border_1
                // If bg_border_1 is missing, i keeps its starting value, which already names that
                // id.
                val bgBorder1: ImageView? = ViewBindings.a(R.id.bg_border_1, itemView)
                if (bgBorder1 != null) {
                    val bgBorder2: ImageView? = ViewBindings.a(R.id.bg_border_2, itemView)
                    if (bgBorder2 != null) {
                        // btn_view is required to exist but is not passed into the binding.
                        val btnView: LinearLayout? = ViewBindings.a(R.id.btn_view, itemView)
                        if (btnView != null) {
                            val cardViewChild: LinearLayoutCompat? = ViewBindings.a(R.id.card_view_child, itemView)
                            if (cardViewChild != null) {
                                val cardViewHeader: ConstraintLayout? = ViewBindings.a(R.id.card_view_header, itemView)
                                if (cardViewHeader != null) {
                                    val child1: ConstraintLayout? = ViewBindings.a(R.id.child_1, itemView)
                                    if (child1 != null) {
                                        val child2: ConstraintLayout? = ViewBindings.a(R.id.child_2, itemView)
                                        if (child2 != null) {
                                            val childDesc1: TextView? = ViewBindings.a(R.id.child_desc_1, itemView)
                                            if (childDesc1 != null) {
                                                val childDesc2: TextView? = ViewBindings.a(R.id.child_desc_2, itemView)
                                                if (childDesc2 != null) {
                                                    val childImage1: ImageView? = ViewBindings.a(R.id.child_image_1, itemView)
                                                    if (childImage1 != null) {
                                                        val childImage2: ImageView? = ViewBindings.a(R.id.child_image_2, itemView)
                                                        if (childImage2 != null) {
                                                            val childTitle1: TextView? = ViewBindings.a(R.id.child_title_1, itemView)
                                                            if (childTitle1 != null) {
                                                                val childTitle2: TextView? = ViewBindings.a(R.id.child_title_2, itemView)
                                                                if (childTitle2 != null) {
                                                                    val ivHeaderBg: ImageView? = ViewBindings.a(R.id.iv_header_bg, itemView)
                                                                    if (ivHeaderBg != null) {
                                                                        val titleHeader: TextView? = ViewBindings.a(R.id.title_header, itemView)
                                                                        if (titleHeader != null) {
                                                                            val titleHeaderText: TextView? = ViewBindings.a(R.id.title_header_text, itemView)
                                                                            if (titleHeaderText != null) {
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
                // This is reached only when some view was missing, since the success path returns
                // above. getResourceName turns the id into a readable name for the message.
                throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(i)))
            }
        }
    }
}
