/*
 * Handles a dialog that sends the user to a battery-optimisation screen. A positive click sets the
 * custom open-ad disable flag, logs an analytics event and launches the stored intent through the
 * fragment's launcher. onShow reports the dialog's visibility back to the fragment after a delay,
 * and a negative click does nothing.
 */
package app.hilt.fragments;

import android.content.Intent;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants;

public final class BlockDataDialogListener implements DialogUtils.GeneralDialogClickListener {
    public final Intent intent;
    public final BlockDataMainFrag fragment;

    public BlockDataDialogListener(BlockDataMainFrag blockDataMainFrag, Intent intent) {
        this.fragment = blockDataMainFrag;
        this.intent = intent;
    }

    /**
     * Declining changes no state and launches nothing.
     */
    public final void onNegativeClick() {
    }

    public final void onPositiveClick() {
        Intent intent = this.intent;
        BlockDataMainFrag blockDataMainFrag = this.fragment;
        try {
            // The flag is set first and is not reset if the analytics call or the launch later
            // throws.
            KtConstants.INSTANCE.setDisableOpenAdCustom(true);
            JavaUtils.sendAnalytics(blockDataMainFrag.getMContext(), "BATTERY_OPTM_LAUNCH");
            blockDataMainFrag.batteryOptimizationLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isShown is captured by the posted Runnable, so the value at call time is the one reported
     * once the delay ends.
     */
    public final void onShow(boolean isShown) {
        BlockDataMainFrag blockDataMainFrag = this.fragment;
        // Waits 500 ms, then reports the dialog's ad state as the other dialogs do.
        blockDataMainFrag.getBaseHandler().postDelayed(() -> {
            if (isShown) {
                blockDataMainFrag.openAdShowed();
            } else {
                blockDataMainFrag.openAdDismissed();
            }
        }, 500);
    }
}
