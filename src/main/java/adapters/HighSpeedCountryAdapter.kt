/*
 * Lists high-speed countries for either broadband or mobile, with ad placeholder rows mixed in, as
 * a ListAdapter that diffs submitted lists with CountryDiffCallback. The broadband flag is fixed
 * at construction and selects which name and speed fields fill a country row and which ad tag a
 * placeholder uses. Each placeholder model carries its own ad state: RowAdListener sets
 * adViewLoaded, and later binds then reload the shown ad instead of calling loadRowAd again.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HighSpeedCountriesActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowHighSpeedCountryBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import app.model3.HighSpeedCountriesModel

class HighSpeedCountryAdapter(val activity: HighSpeedCountriesActivity?, val pref: MyPref, val broadband: Boolean, val lifecycle: Lifecycle) : ListAdapter<HighSpeedCountriesModel, RecyclerView.ViewHolder>(CountryDiffCallback()) {

    // Rows named "#ADDD" are ad placeholders (view type 0)
    override fun getItemViewType(position: Int): Int {
        // Only countryNameMobile is checked, even in broadband mode, so a placeholder must set
        // that field to "#ADDD".
        return if (getItem(position).countryNameMobile != "#ADDD") 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The checks run in this order: adHide hides the slot, then an ad that already showed is
        // reloaded using pref, otherwise loadRowAd fetches one with the broadband or mobile tag.
        if (holder.itemViewType == 0) {
            with(holder as SwitchViewHolder) {
                val parent = parent
                val item = parent.getItem(position)
                if (item.adHide)
                    binding.adView.makeGone()
                else if (item.adViewLoaded)
                    with(DortalorConstants) { binding.adView.reloadCall(parent.pref, RowAdListener(item)) }
                else if (parent.broadband)
                    parent.loadRowAd(
                        "highestspeed_broadbandscroll",
                        "highestspeed_broadbandscroll",
                        binding.adView,
                        item
                    )
                else
                    parent.loadRowAd(
                        "highestspeed_mobilescroll",
                        "highestspeed_mobilescroll",
                        binding.adView,
                        item
                    )
            }
        } else {
            with(holder as BannerViewHolder) {
                val currentList = getItem(position)
                if (currentList != null) {
                    with(binding) {
                        // The card color is set again on every bind, so a change to
                        // JavaConstants.themeBgColorDarker shows up as rows are rebound.
                        root.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
                        // With broadband true the row shows countryNameBand and bandSpeed. With
                        // false it shows countryNameMobile and mobileSpeed.
                        if (this@HighSpeedCountryAdapter.broadband) {
                            tvCountryName.setText(currentList.countryNameBand)
                            tvCountrySpeed.setText(currentList.bandSpeed)
                        } else {
                            tvCountryName.setText(currentList.countryNameMobile)
                            tvCountrySpeed.setText(currentList.mobileSpeed)
                        }
                    }
                }
            }
        }

    }

    /**
     * A purchased app always collapses the slot. Otherwise a native ad is requested into the given
     * view under tag, using the host activity and this adapter's lifecycle.
     */
    fun loadRowAd(tag: String, tag2: String, IkmWidgetAdView: IkmWidgetAdView, item: HighSpeedCountriesModel) {
        if (pref.isAppPurchased)
            IkmWidgetAdView.makeGone()
        else {
            val hCallback = RowAdListener(item)
            // Without a host activity there is nothing to load the ad into; the slot collapses.
            val host = activity ?: return IkmWidgetAdView.makeGone()
            DortalorConstants.loadNativeAd(IkmWidgetAdView, tag, host, lifecycle, false, hCallback,false)
        }
    }

    /** An ad row's load result, kept on its placeholder model so a rebind reloads instead of refetching. */
    class RowAdListener(private val item: HighSpeedCountriesModel) : AdClickListener {
        override fun onAdClick() {}
        override fun onAdShowFail(error: IKAdError?) { item.adViewLoaded = false }
        override fun onAdShowed() { item.adViewLoaded = true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 gets the ad row layout and any other type gets the country row layout,
        // matching getItemViewType.
        if (viewType == 0)
            return SwitchViewHolder(this, AdRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        return BannerViewHolder(this, RowHighSpeedCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
