/*
 * Answers all three general dialog callbacks with empty bodies, for dialogs whose button presses
 * and visibility changes need no response.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class NoOpDialogClickListener implements DialogUtils.GeneralDialogClickListener {

    @Override
    public void onPositiveClick() {
        // Do nothing
    }

    @Override
    public void onNegativeClick() {
        // Do nothing
    }

    @Override
    public void onShow(boolean visible) {
        // Do nothing
    }
}
