/*
 * Links the VPN dialog's buttons and visibility to the fragment. Either button records in
 * preferences that the dialog was shown, and only the positive one also starts the service.
 * Changes in visibility go to the fragment's open-ad hooks.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

/**
 * Dialog callbacks for BlockDataMainFrag; both buttons mark the VPN dialog as shown.
 */
public final class VpnDialogListener implements DialogUtils.GeneralDialogClickListener {

    public final BlockDataMainFrag fragment;

    public VpnDialogListener(BlockDataMainFrag blockDataMainFrag) {
        this.fragment = blockDataMainFrag;
    }

    @Override
    public final void onNegativeClick() {
        // The negative button sets the flag too, so declining counts as having seen the dialog.
        this.fragment.getMyPref().setVpnDialogShowed(true);
    }

    @Override
    public final void onPositiveClick() {
        BlockDataMainFrag blockDataMainFrag = this.fragment;
        blockDataMainFrag.getMyPref().setVpnDialogShowed(true);
        // The service starts only on the positive button, after the flag is saved.
        blockDataMainFrag.startService();
    }

    @Override
    public final void onShow(boolean shown) {
        BlockDataMainFrag blockDataMainFrag = this.fragment;
        if (shown) {
            // Visibility changes are forwarded so the fragment can track the ad state around the
            // dialog.
            blockDataMainFrag.openAdShowed();
        } else {
            blockDataMainFrag.openAdDismissed();
        }
    }
}
