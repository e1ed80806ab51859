/*
 * Routes clicks on the speed history screen to one of two static SpeedHistoryFrag handlers,
 * passing along the fragment and the clicked view.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag;

public final class SpeedHistoryClickListener implements View.OnClickListener {

    // Chooses which fragment handler onClick forwards to
    public final int action;
    public final SpeedHistoryFrag fragment;

    public SpeedHistoryClickListener(SpeedHistoryFrag speedHistoryFrag, int action) {
        this.action = action;
        this.fragment = speedHistoryFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 triggers onDeleteAllClicked; any other value, such as 1, goes to onBackClicked.
        switch (this.action) {
            case 0:
                SpeedHistoryFrag.onDeleteAllClicked(this.fragment, view);
                break;
            default:
                SpeedHistoryFrag.onBackClicked(this.fragment, view);
                break;
        }
    }
}
