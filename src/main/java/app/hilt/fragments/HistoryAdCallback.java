/*
 * Kotlin callback for TestFragment whose mode picks what happens. Mode 0 takes a Boolean and opens
 * history after an ad. Any other mode takes a Long, marks that the last values should be shown,
 * ends the speed test, and shows a success dialog. It returns Unit in every case.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants;
import kotlin.jvm.functions.Function1;

public final class HistoryAdCallback implements Function1 {
    public final int mode;
    public final TestFragment fragment;

    public HistoryAdCallback(TestFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Unboxing a null argument here would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TestFragment.openHistoryAfterAd(fragment, booleanValue);
                return kotlin.Unit.INSTANCE;
            default:
                Long l = (Long) obj;
                // Set before ending the test, so the flag is already true while the end-of-test
                // steps run.
                JavaConstants.showLastValues = true;
                TestFragment testFragment = fragment;
                // Runs in a fixed order: the end hook, then endSpeedTest(true), then the dialog,
                // whose callback receives the Long.
                testFragment.onEndSpeedTest();
                testFragment.endSpeedTest(true);
                testFragment.getDialogUtils().showSuccessDialog(testFragment.getMContext(), new TestSuccessCallback(testFragment, l));
                return kotlin.Unit.INSTANCE;
        }
    }
}
