/*
 * Hands one meter reading to the fourth-style fragment. Here mode 0 goes to postUploadUpdate and
 * any other mode goes to postDownloadUpdate, the reverse of the other styles' runnables.
 */
package app.meter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment;

public final class MeterStyle4Runnable implements Runnable {
    public final int mode;
    public final MeterStyle4Fragment fragment;
    public final float value;
    public final String label;

    public MeterStyle4Runnable(MeterStyle4Fragment fragment, float value, String label, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void run() {
        // Because only 0 is matched, a caller using 0 for download in this style reaches the
        // upload path instead.
        switch (mode) {
            case 0: {
                MeterStyle4Fragment.postUploadUpdate(fragment, value, label);
                break;
            }

            default: {
                MeterStyle4Fragment.postDownloadUpdate(fragment, value, label);
                break;
            }
        }
    }
}
