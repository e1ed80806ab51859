/*
 * Defers the lost-connection dialog to whenever the runnable is executed.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants;

/**
 * Reports a lost connection during a speed test; both modes show the same dialog.
 */
public final class TestFragmentErrorRunnable implements Runnable {
    /**
     * Only chooses a branch; mode 0 and every other value run the same steps.
     */
    public final int mode;
    /**
     * Supplies both the dialog helper and the context used to show the dialog.
     */
    public final TestFragment fragment;
    /**
     * Printed only after the dialog call returns normally, and never rethrown.
     */
    public final Exception error;

    public TestFragmentErrorRunnable(TestFragment fragment, Exception exc, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.error = exc;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                TestFragment testFragment = fragment;
                Throwable exc = error;
                // Read at run time, not at construction. If the test ended between posting and
                // running, nothing is shown and nothing is printed.
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    try {
                        testFragment.getDialogUtils().showInternetLostDialog(testFragment.getMContext(), false, new DisconnectOnPositiveClick(testFragment));
                        exc.printStackTrace();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            default:
                TestFragment testFragment2 = fragment;
                Throwable exc2 = error;
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    try {
                        // Identical to mode 0.
                        testFragment2.getDialogUtils().showInternetLostDialog(testFragment2.getMContext(), false, new DisconnectOnPositiveClick(testFragment2));
                        exc2.printStackTrace();
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
                // With no test running, the stored error is dropped without being printed.
                return;
        }
    }
}
