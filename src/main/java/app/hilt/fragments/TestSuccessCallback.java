/*
 * Keeps the fragment and the saved row id. On the dialog's positive button it hands both to
 * DispatchingCallback with kind 3; the other two callbacks do nothing.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.DispatchingCallback;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

/**
 * The success dialog's listener once a test is saved (HistoryAdCallback): when the dialog closes,
 * the saved row (its id) opens in HistoryDetailActivity through DispatchingCallback's result branch.
 */
public final class TestSuccessCallback implements DialogUtils.GeneralDialogClickListener {
    public final TestFragment fragment;
    /**
     * Passed on unchanged to DispatchingCallback.
     */
    public final Long id;

    public TestSuccessCallback(TestFragment fragment, Long id) {
        this.fragment = fragment;
        this.id = id;
    }

    public void onPositiveClick() {
        // invoke gets null; the fragment and id travel in the constructor.
        new DispatchingCallback(3, fragment, id).invoke(null);
    }

    public void onNegativeClick() {
    }

    public void onShow(boolean isShown) {
    }
}
