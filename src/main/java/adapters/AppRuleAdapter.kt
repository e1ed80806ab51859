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
import app.launcher.database.AdCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s_2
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
    val activity: FragmentActivity,
    val myPref: MyPref,
    val lifecycle: Lifecycle,
    val listener:  BlockDataHolder?,
    val internetController: InternetController,
    val adTracker: Function1<Any?, Any?>?,
    ):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    /**
     * Rows actually shown; starts as a full copy of allRules and is what every position in this
     * adapter indexes.
     */
    val filteredRules = ArrayList<AppRule>()
    init {
        filteredRules.addAll(allRules)
    }


    /**
     * Each call builds a new RuleFilter bound to this adapter.
     */
    override fun getFilter(): Filter?    = RuleFilter(this)


    override fun getItemCount(): Int    = filteredRules.size


    // Rows named "#ADDD" are ad placeholders (view type 0)
    override fun getItemViewType(position: Int): Int {
        // Comparing adName against the placeholder name picks the ad row (0) or the rule row (1);
        // onCreateViewHolder and onBindViewHolder both rely on these two values.
        return if (filteredRules.get(position).adName != "#ADDD") 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View type 0 is always created as ServiceViewHolder, so the cast holds for ad rows.
        if (holder.itemViewType == 0){
            with(holder as ServiceViewHolder) {
                val item = parent.filteredRules.get(position)
                // A hidden ad row is collapsed before any load is attempted.
                if (item.adHide)
                    binding.c.makeGone()
                else{
                    // An ad already loaded for this item is reloaded into the row instead of being
                    // fetched again.
                    if (item.adViewLoaded) {
                        DortalorConstants.reloadCall(binding.c, parent.myPref, AdCallback(12,binding,item))
                    } else if (parent.myPref.isAppPurchased){
                        binding.c.makeGone()
                    } else {
                        val linearLayout = binding.c
                        val hCallback = AdCallback(13,linearLayout,item)
                        // The callback carries the item so the load result can be recorded on that
                        // row.
                        DortalorConstants.loadNativeAd(linearLayout, "datablock_scroll", parent.activity, parent.lifecycle, false, hCallback,false)
                    }
                }
            }
        }
        else{
            with(holder as NetworkViewHolder) {
                val item = filteredRules.get(position)
                val ctx = adapter.activity
                val pInfo = item.packageInfo
                // applicationInfo may be null, and then the icon is left as it was.
                val icon = (pInfo.applicationInfo?.loadIcon(ctx.packageManager))
                binding.run {
                    if (icon != null) d.setImageDrawable(icon)
                    e.text = item.appName
                    // This package name is overwritten by the next line, so the row shows only the
                    // system or installed label.
                    f.text = pInfo.packageName
                    f.text = if (item.systemApp) adapter.activity.getString(R.string.system_app) else adapter.activity.getString(R.string.installed_app)
                    // Both images reflect the block state: c for Wi-Fi, b for other networks.
                    c.setImageResource( if (item.wifiBlocked) R.drawable.ic_wifi_block_vv else R.drawable.ic_wifi_on_vv)
                    b.setImageResource(if (item.otherBlocked) R.drawable.ic_data_off_vv else R.drawable.ic_data_on_vv)
                }
            }
        }
    }

    companion object{
        /**
         * Shows a non-cancellable-flag alert with cancel and start buttons; the button result goes
         * to a DialogClickHandler bound to this adapter.
         */
        fun showBlockInternetDialog(adapter: AppRuleAdapter) {
            val activity = adapter.activity
            val title = activity.getString(R.string.alert_text)
            val tv1 = activity.getString(R.string.block_internet_service_app)
            val tv2 = activity.getString(com.ironsource.sdk.mediation.R.string.cancel)
            val tv3 = activity.getString(R.string.start)
            val callback = DialogClickHandler(adapter)
            adapter.dialogUtils.showGeneralAlertDialog(adapter.activity,title,tv1,tv2,tv3,false,callback)
        }
    }

    @SuppressLint("SuspiciousIndentation", "ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0)
            return ServiceViewHolder(this,AdRowBinding.inflate(LayoutInflater.from(activity), parent))

        // Binds the rule row views; a missing view fails with its resource name
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rule, parent, false)
        // missingId is moved ahead of each lookup so the exception names the first view that is
        // absent.
        var missingId = R.id.cbOther
        val cbOther = ViewBindings.a(R.id.cbOther, view) as ImageView?
        if (cbOther != null) {
            missingId = R.id.cbWifi
            val cbWifi = ViewBindings.a(R.id.cbWifi, view) as ImageView?
            if (cbWifi != null) {
                missingId = R.id.ivIcon
                val ivIcon = ViewBindings.a(R.id.ivIcon, view) as ImageView?
                if (ivIcon != null) {
                    // The root is cast only after the first three views are found.
                    val root = view as LinearLayout
                    missingId = R.id.tvName
                    val tvName = ViewBindings.a(R.id.tvName, view) as TextView?
                    if (tvName != null) {
                        missingId = R.id.tvPackage
                        val tvPackage = ViewBindings.a(R.id.tvPackage, view) as TextView?
                        if (tvPackage != null) {
                            return NetworkViewHolder(this, s_2(root, cbOther, cbWifi, ivIcon, tvName, tvPackage))
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
