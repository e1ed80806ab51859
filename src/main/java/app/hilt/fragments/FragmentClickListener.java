/*
 * Click listener for NoInternetFragment. It calls the back handler when action is 0 and the Wi-Fi
 * settings handler for every other value.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NoInternetFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final NoInternetFragment fragment;

    public FragmentClickListener(NoInternetFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NoInternetFragment.onBackClick(fragment, view);
                return;
            // Any nonzero action, including negative values, opens Wi-Fi settings.
            default:
                NoInternetFragment.onWifiSettingsClick(fragment, view);
                return;
        }
    }
}
