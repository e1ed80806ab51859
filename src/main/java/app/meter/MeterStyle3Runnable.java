/*
 * Wraps one meter reading for the third-style fragment. On run, mode 0 goes to postDownloadUpdate
 * and any other mode goes to postUploadUpdate.
 */
package app.meter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle3Fragment;

public final class MeterStyle3Runnable implements Runnable {
    public final int mode;
    public final MeterStyle3Fragment fragment;
    public final float value;
    public final String label;

    public MeterStyle3Runnable(MeterStyle3Fragment fragment, float value, String label, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void run() {
        // Only 0 selects download; every other int, including negatives, selects upload.
        switch (mode) {
            case 0: {
                MeterStyle3Fragment.postDownloadUpdate(fragment, value, label);
            }
            break;

            default: {
                MeterStyle3Fragment.postUploadUpdate(fragment, value, label);
            }
            break;
        }
    }
}
