package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.launcher.database.AdCallback
import bindings.BannerBinding
import com.google.android.material.card.MaterialCardView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HighSpeedCountriesActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import app.model3.HighSpeedCountriesModel

class HighSpeedCountryAdapter(val activity: HighSpeedCountriesActivity?, val pref: MyPref, val broadband: Boolean, val lifecycle: Lifecycle) : ListAdapter<HighSpeedCountriesModel, RecyclerView.ViewHolder>(CountryDiffCallback()) {

    // Rows named "#ADDD" are ad placeholders (view type 0)
    override fun getItemViewType(position: Int): Int {
        // The placeholder name in countryNameMobile marks an ad row (0); all others are country
        // rows (1).
        return if (getItem(position).countryNameMobile != "#ADDD") 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            with(holder as SwitchViewHolder) {
                // Ad rows use the adapter's pref, lifecycle and list, reached through the holder.
                val parent = parent
                val item = parent.getItem(position)
                if (item.adHide)
                    binding.c.makeGone()
                else if (item.adViewLoaded)
                    DortalorConstants.reloadCall(binding.c, parent.pref, AdCallback(6,binding, item))
                else if (parent.broadband)
                    parent.loadRowAd(
                        "highestspeed_broadbandscroll",
                        "highestspeed_broadbandscroll",
                        binding.c,
                        item
                    )
                else
                    parent.loadRowAd(
                        "highestspeed_mobilescroll",
                        "highestspeed_mobilescroll",
                        binding.c,
                        item
                    )
            }
        } else {
            with(holder as BannerViewHolder) {
                val currentList = getItem(position)
                // Country rows are only filled when an item is present.
                if (currentList != null) {
                    with(binding) {
                        b.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
                        // The same row layout shows either broadband or mobile figures depending
                        // on the adapter flag.
                        if (this@BannerViewHolder.parent.broadband) {
                            c.setText(currentList.countryNameBand)
                            d.setText(currentList.bandSpeed)
                        } else {
                            c.setText(currentList.countryNameMobile)
                            d.setText(currentList.mobileSpeed)
                        }
                    }
                }
            }
        }

    }

    /**
     * Collapses the slot for purchased users; otherwise starts a native ad load whose callback
     * records the result on the item. tag2 is not used here.
     */
    fun loadRowAd(tag: String, tag2: String, IkmWidgetAdView: IkmWidgetAdView, item: HighSpeedCountriesModel) {
        if (pref.isAppPurchased())
            IkmWidgetAdView.makeGone()
        else {
            val hCallback = AdCallback(7,IkmWidgetAdView, item)
            // activity may be null here, since the constructor accepts a nullable value.
            DortalorConstants.loadNativeAd(IkmWidgetAdView, tag, activity, lifecycle, false, hCallback,false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0)
            return SwitchViewHolder(this, AdRowBinding.inflate(LayoutInflater.from(activity), parent))

        // Binds the country row views; a missing view fails with its resource name
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_high_speed_country, parent, false)
        val card = view as MaterialCardView
        // missingId moves ahead of each lookup so the exception names the first absent view.
        var missingId = R.id.tvCountryName
        val tvCountryName = ViewBindings.a(R.id.tvCountryName, view) as AppCompatTextView?
        if (tvCountryName != null) {
            missingId = R.id.tvCountrySpeed
            val tvCountrySpeed = ViewBindings.a(R.id.tvCountrySpeed, view) as AppCompatTextView?
            if (tvCountrySpeed != null) {
                missingId = R.id.tvCountrySpeedUnit
                // The unit view is only required to be present
                if ((ViewBindings.a(R.id.tvCountrySpeedUnit, view) as AppCompatTextView?) != null) {
                    // The card is passed twice, as root and as the card view of the binding.
                    return BannerViewHolder(this@HighSpeedCountryAdapter, BannerBinding(card, card, tvCountryName, tvCountrySpeed))
                }
            }
        }
        // Reached only when a required view lookup returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
