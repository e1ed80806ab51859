/*
 * Routes clicks on the weather screen to one of five static FragmentWeathers handlers. The action
 * code picks the handler, and the fragment and its binding, both captured at construction, are
 * passed along with the clicked view so each handler can read and update the screen's views.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentWeathersBinding;

public final class WeatherClickListener implements View.OnClickListener {

    // Chooses which fragment handler onClick forwards to
    public final int action;
    public final FragmentWeathers fragment;
    public final FragmentWeathersBinding binding;

    public WeatherClickListener(int action, FragmentWeathers fragmentWeathers, FragmentWeathersBinding fragmentWeathersBinding) {
        this.action = action;
        this.fragment = fragmentWeathers;
        this.binding = fragmentWeathersBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentWeathersBinding fragmentWeathersBinding = this.binding;
        // 0 toggles temperature, 1 starts voice search, 2 runs search and 3 selects the today tab;
        // any other value, such as 4, selects the weekly tab.
        switch (this.action) {
            case 0:
                FragmentWeathers.onTempToggleClick(this.fragment, fragmentWeathersBinding, view);
                break;
            case 1:
                FragmentWeathers.onVoiceSearchClick(this.fragment, fragmentWeathersBinding, view);
                break;
            case 2:
                FragmentWeathers.onSearchClick(this.fragment, fragmentWeathersBinding, view);
                break;
            case 3:
                FragmentWeathers.onTodayTabClick(this.fragment, fragmentWeathersBinding, view);
                break;
            default:
                FragmentWeathers.onWeeklyTabClick(this.fragment, fragmentWeathersBinding, view);
                break;
        }
    }
}
