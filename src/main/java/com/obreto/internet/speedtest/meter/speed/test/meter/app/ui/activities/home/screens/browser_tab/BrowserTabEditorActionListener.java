/*
 * Forwards keyboard editor actions from a TextView to a static handler in either
 * BrowserTabFragment or BrowserFragment, picked by an integer code. The handler's boolean result
 * goes back to the TextView as whether the action was consumed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment;

public final class BrowserTabEditorActionListener implements TextView.OnEditorActionListener {
    public final int callType;
    /**
     * Typed as BaseFragment so it can hold either fragment, but the switch casts it, so the code
     * must match the concrete fragment type or a ClassCastException follows.
     */
    public final BaseFragment fragment;

    public BrowserTabEditorActionListener(BaseFragment fragment, int i) {
        this.callType = i;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.callType) {
            case 0:
                return BrowserTabFragment.onEditorAction$lambda$16((BrowserTabFragment) fragment, view, actionId, event);
            default:
                return BrowserFragment.onSearchAction$lambda$31$lambda$17((BrowserFragment) fragment, view, actionId, event);
        }
    }
}
