/*
 * Handles the answer to a delete-history confirmation dialog. Confirming deletes the shown
 * SpeedTestTable row by its id and then leaves the detail screen. Cancelling, and the dialog being
 * shown, do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class DeleteHistoryDialogListener implements DialogUtils.GeneralDialogClickListener {

    public final HistoryDetailActivity activity;
    public final SpeedTestTable speedTestTable;

    public DeleteHistoryDialogListener(HistoryDetailActivity activity, SpeedTestTable speedTestTable) {
        this.activity = activity;
        this.speedTestTable = speedTestTable;
    }

    @Override
    public final void onPositiveClick() {
        // The id is read from the record captured at construction, at click time.
        int id = this.speedTestTable.id;
        HistoryDetailActivity activity = this.activity;
        activity.deleteRowHistory(id);
        // The delete runs first and onBack(false) follows, so the row is gone before the screen
        // closes.
        activity.onBack(false);
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onShow(boolean shown) {
    }
}
