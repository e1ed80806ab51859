/*
 * Holds a card-layout binding for WifiListAdapter and makes a tap on the card's inner container,
 * not the whole card, call a ViewClickHandler built with that adapter and kind 1.
 */
package adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ViewClickHandler;

import com.google.android.material.card.MaterialCardView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardLayoutBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardLayoutBinding binding;

    /**
     * The adapter is used only to build the click handler and is not stored.
     */
    public CardViewHolder(WifiListAdapter wifiListAdapter, CardLayoutBinding cardLayoutBinding) {
        super((MaterialCardView) cardLayoutBinding.getRoot());
        this.binding = cardLayoutBinding;
        ((LinearLayout) cardLayoutBinding.container).setOnClickListener(new ViewClickHandler(wifiListAdapter, 1));
    }
}
