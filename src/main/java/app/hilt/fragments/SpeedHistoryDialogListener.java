/*
 * Dialog callbacks for the speed history screen, where only the positive button acts: it asks the
 * fragment's view model to delete all entries.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class SpeedHistoryDialogListener implements DialogUtils.GeneralDialogClickListener {

    public final SpeedHistoryFrag fragment;

    public SpeedHistoryDialogListener(SpeedHistoryFrag speedHistoryFrag) {
        this.fragment = speedHistoryFrag;
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onPositiveClick() {
        // Any exception from the lookup or the deletion is caught and printed, so the dialog click
        // never propagates the failure.
        try {
            this.fragment.getSpeedTestViewModel().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShow(boolean shown) {
    }
}
