/*
 * Dialog listener whose three callbacks all do nothing.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class EmptyDialogClickListener implements DialogUtils.GeneralDialogClickListener {
    public final void onNegativeClick() {
    }

    public final void onPositiveClick() {
    }

    public final void onShow(boolean isShown) {
    }
}
