/*
 * Dialog listener tied to a WarningFragment; each callback either does nothing or only touches the
 * fragment reference.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WarningFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class WarningDialogListener implements DialogUtils.GeneralDialogClickListener {
    public final WarningFragment fragment;

    public WarningDialogListener(WarningFragment warningFragment) {
        this.fragment = warningFragment;
    }

    public final void onNegativeClick() {
    }

    public final void onPositiveClick() {
        this.fragment.getClass();
    }

    public final void onShow(boolean isShown) {
    }
}
