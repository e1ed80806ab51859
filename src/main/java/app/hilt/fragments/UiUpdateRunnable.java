/*
 * Runnable that pushes one pair of speed values into TestFragment's UI. Which constructor builds
 * it decides whether the download or the upload updater runs.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;

public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final double firstValue;
    public final double secondValue;
    public final TestFragment fragment;

    /**
     * Parameter order chooses the mode: values first gives mode 0, the download update.
     */
    public UiUpdateRunnable(double firstValue, double secondValue, TestFragment fragment) {
        this.mode = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Both branches pass firstValue before secondValue, so only the target updater differs.
        switch (mode) {
            case 0:
                TestFragment a = fragment;
                TestFragment.updateDownloadUi(firstValue, this.secondValue, a);
                return;
            default:
                double d = this.secondValue;
                TestFragment a2 = fragment;
                TestFragment.updateUploadUi(firstValue, d, a2);
                return;
        }
    }

    /**
     * Fragment first gives mode 1, the upload update. For example, new UiUpdateRunnable(f, 12.5,
     * 3.0) calls updateUploadUi(12.5, 3.0, f).
     */
    public UiUpdateRunnable(TestFragment fragment, double firstValue, double secondValue) {
        this.mode = 1;
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
