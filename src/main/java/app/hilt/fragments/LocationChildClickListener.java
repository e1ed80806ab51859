/*
 * Routes clicks to one of three LocationPerChildFragment handlers, picked by the action code fixed
 * at construction, so one class can serve several buttons.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerChildFragment;

public final class LocationChildClickListener implements View.OnClickListener {

    // Chooses which fragment handler onClick forwards to
    public final int action;
    public final LocationPerChildFragment fragment;

    public LocationChildClickListener(LocationPerChildFragment locationPerChildFragment, int action) {
        this.action = action;
        this.fragment = locationPerChildFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onClickBack and 1 calls onLocaionBtnClick; any other value, such as 2 or -1,
        // falls through to onGpsClick.
        switch (this.action) {
            case 0:
                this.fragment.onClickBack();
                break;
            case 1:
                this.fragment.onLocaionBtnClick();
                break;
            default:
                this.fragment.onGpsClick();
                break;
        }
    }
}
