/*
 * Routes a click on the gauge screen to SignalStrengthFragment's start handler when action is 0,
 * and to its record handler for any other code. The fragment, its GaugeScreenBinding and the
 * clicked view are passed to the static handler.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment;

public final class SignalStrengthClickListener implements View.OnClickListener {
    /**
     * 0 selects onStartClick; every other value selects onRecordClick.
     */
    public final int action;
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.GaugeScreenBinding binding;
    public final SignalStrengthFragment fragment;

    public SignalStrengthClickListener(SignalStrengthFragment signalStrengthFragment, com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.GaugeScreenBinding gaugeScreenBinding, int i) {
        this.action = i;
        this.fragment = signalStrengthFragment;
        this.binding = gaugeScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SignalStrengthFragment.onStartClick(this.fragment, this.binding, view);
                break;
            // Covers every non-zero code, so for example 1 or 3 both record.
            default:
                SignalStrengthFragment.onRecordClick(this.fragment, this.binding, view);
                break;
        }
    }
}
