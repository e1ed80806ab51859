/*
 * Routes clicks on the Wi-Fi security screen to one of two static WifiSecurityFragment handlers,
 * passing the fragment and the clicked view.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment;

public final class WifiSecurityClickListener implements View.OnClickListener {

    // Chooses which fragment handler onClick forwards to
    public final int action;
    public final WifiSecurityFragment fragment;

    public WifiSecurityClickListener(WifiSecurityFragment wifiSecurityFragment, int action) {
        this.action = action;
        this.fragment = wifiSecurityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs onBackButtonClick; any other value, such as 1, runs openWifiSettings.
        switch (this.action) {
            case 0:
                WifiSecurityFragment.onBackButtonClick(this.fragment, view);
                break;
            default:
                WifiSecurityFragment.openWifiSettings(this.fragment, view);
                break;
        }
    }
}
