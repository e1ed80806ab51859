/*
 * Reacts to a SuperGaugeView's callbacks by making the bound screen's gauge content visible once
 * preparation is reported. Progress updates and the start of preparation are ignored, so this
 * listener only ever sets the content to VISIBLE.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SuperGaugeView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.GaugeScreenBinding;

public final class GaugeVisibilityListener implements SuperGaugeView.GaugeListener {

    public final GaugeScreenBinding binding;

    public GaugeVisibilityListener(GaugeScreenBinding gaugeScreenBinding) {
        this.binding = gaugeScreenBinding;
    }

    @Override
    public final void onGaugePrepared(boolean prepared) {
        // This runs whatever value prepared has.
        this.binding.gaugeContent.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgress(float f) {
    }

    @Override
    public final void onStartPreparing() {
    }
}
