/*
 * Click listener for TestFragment that sends each click to one of eight static handlers. The
 * handler is chosen by the action index given at construction, so a single class can serve several
 * buttons.
 */
package app.hilt.fragments;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;

public final class ClickForwarder implements View.OnClickListener {
    /**
     * 0 cancel, 1 back, 2 history, 3 retry permission, 4 Gbps, 5 Mbps, 6 MB/s. Any other value,
     * such as 7 or -1, falls to the default branch.
     */
    public final int action;
    public final TestFragment fragment;

    public ClickForwarder(TestFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                TestFragment.onCancelClick(fragment, view);
                return;
            case 1:
                TestFragment.onBackClick(fragment, view);
                return;
            case 2:
                TestFragment.onHistoryClick(fragment, view);
                return;
            case 3:
                TestFragment.onRetryPermissionClick(fragment, view);
                return;
            case 4:
                TestFragment.onGbpsUnitClick(fragment, view);
                return;
            case 5:
                TestFragment.onMbpsUnitClick(fragment, view);
                return;
            case 6:
                TestFragment.onMbSecUnitClick(fragment, view);
                return;
            // Catches every value outside 0 to 6, so an out-of-range index becomes a Kbps-unit
            // click instead of an error.
            default:
                TestFragment.onKbpsUnitClick(fragment, view);
                return;
        }
    }
}
