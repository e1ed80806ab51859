/*
 * Holds a high-speed-country row binding plus a reference to the HighSpeedCountryAdapter that
 * built it; no click listeners are registered in this holder.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowHighSpeedCountryBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final HighSpeedCountryAdapter parent;

    public BannerViewHolder(HighSpeedCountryAdapter highSpeedCountryAdapter, RowHighSpeedCountryBinding bannerBinding) {
        super(bannerBinding.getRoot());
        this.parent = highSpeedCountryAdapter;
        this.binding = bannerBinding;
    }

    public final RowHighSpeedCountryBinding binding;
}
