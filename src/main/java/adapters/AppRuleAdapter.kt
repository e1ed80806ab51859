/*
 * Shows app rules in a filterable RecyclerView list, with ad placeholder rows mixed in among the
 * rule rows. The constructor copies allRules into filteredRules, and item count, view type and
 * binding all read filteredRules, so a filter that changes its contents changes what is shown.
 * Each row's adName selects view type 0 (ad row, ServiceViewHolder) or 1 (rule row,
 * NetworkViewHolder), and onCreateViewHolder and onBindViewHolder branch on the same two numbers.
 * An ad row keeps its load result on its AppRule through RowAdListener, and later binds read that
 * result to decide between reloading, hiding or fetching. showBlockInternetDialog builds an alert
 * from string resources and passes its clicks to DialogClickHandler.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RuleBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import app.hilt.fragments.BlockDataHolder
import app.model3.AppRule

class AppRuleAdapter(
    val dialogUtils: DialogUtils,
    val allRules: ArrayList<AppRule>,
    @JvmField val activity: FragmentActivity,
    @JvmField val myPref: MyPref,
    val lifecycle: Lifecycle,
    @JvmField val listener:  BlockDataHolder?,
    @JvmField val internetController: InternetController,
    @JvmField val adTracker: Function1<Any?, Any?>?,
    ):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    /**
     * These are the rows on display, and every position index refers to this list. It starts as a
     * copy of allRules holding the same AppRule objects, so flags set on an item through either
     * list show in both.
     */
    @JvmField
    val filteredRules = ArrayList<AppRule>()
    init {
        filteredRules.addAll(allRules)
    }


    /**
     * Each call builds a new RuleFilter over this adapter.
     */
    override fun getFilter(): Filter?    = RuleFilter(this)


    override fun getItemCount(): Int    = filteredRules.size


    // Rows named "#ADDD" are ad placeholders (view type 0)
    override fun getItemViewType(position: Int): Int {
        // Any other adName, including null or a different case, makes a rule row. The position
        // must lie inside filteredRules, otherwise get throws.
        return if (filteredRules.get(position).adName != "#ADDD") 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For ad rows the checks run in this order. adHide overrides everything, then a row that
        // already showed an ad reloads it in place, then a purchased app collapses the slot. Only
        // after all three does it fetch a new native ad under the "datablock_scroll" tag, and
        // RowAdListener records the outcome on the item.
        if (holder.itemViewType == 0){
            with(holder as ServiceViewHolder) {
                val item = parent.filteredRules.get(position)
                if (item.adHide)
                    binding.adView.makeGone()
                else{
                    if (item.adViewLoaded) {
                        with(DortalorConstants) { binding.adView.reloadCall(parent.myPref, RowAdListener(item)) }
                    } else if (parent.myPref.isAppPurchased){
                        binding.adView.makeGone()
                    } else {
                        val linearLayout = binding.adView
                        val hCallback = RowAdListener(item)
                        with(DortalorConstants) { linearLayout.loadNativeAd("datablock_scroll", parent.activity, parent.lifecycle, false, hCallback, false) }
                    }
                }
            }
        }
        else{
            with(holder as NetworkViewHolder) {
                val item = filteredRules.get(position)
                val ctx = adapter.activity
                val pInfo = item.packageInfo
                // applicationInfo may be null, and so may the icon. In that case the ImageView is
                // left with the drawable it already had.
                val icon = (pInfo.applicationInfo?.loadIcon(ctx.packageManager))
                binding.run {
                    if (icon != null) ivIcon.setImageDrawable(icon)
                    tvName.text = item.appLabel
                    tvPackage.text = pInfo.packageName
                    tvPackage.text = if (item.systemApp) adapter.activity.getString(R.string.system_app) else adapter.activity.getString(R.string.installed_app)
                    // The row icons follow the flags: wifiBlocked true shows the Wi-Fi block icon,
                    // and otherBlocked true shows the data-off icon.
                    cbWifi.setImageResource( if (item.wifiBlocked) R.drawable.ic_wifi_block_vv else R.drawable.ic_wifi_on_vv)
                    cbOther.setImageResource(if (item.otherBlocked) R.drawable.ic_data_off_vv else R.drawable.ic_data_on_vv)
                }
            }
        }
    }

    companion object{
        @JvmStatic
        fun showBlockInternetDialog(adapter: AppRuleAdapter) {
            val activity = adapter.activity
            val title = activity.getString(R.string.alert_text)
            val tv1 = activity.getString(R.string.block_internet_service_app)
            val tv2 = activity.getString(R.string.cancel)
            val tv3 = activity.getString(R.string.start)
            val callback = DialogClickHandler(adapter)
            adapter.dialogUtils.showGeneralAlertDialog(adapter.activity,title,tv1,tv2,tv3,false,callback)
        }
    }

    @SuppressLint("SuspiciousIndentation", "ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ad rows use the activity's inflater and rule rows use the parent's context. Both pass
        // attachToParent false, because RecyclerView attaches the views itself.
        if (viewType == 0)
            return ServiceViewHolder(this,AdRowBinding.inflate(LayoutInflater.from(activity), parent, false))

        return NetworkViewHolder(this, RuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /** An ad row's load result, kept on its placeholder rule so a rebind reloads instead of refetching. */
    class RowAdListener(private val item: AppRule) : AdClickListener {
        override fun onAdClick() {}
        override fun onAdShowFail(error: IKAdError?) { item.adViewLoaded = false }
        override fun onAdShowed() { item.adViewLoaded = true }
    }
}
