/*
 * Routes a view click to one of four static BrowserFragment handlers, chosen by an integer fixed
 * at construction, so one listener class can serve several controls.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

import android.view.View;

// Click listener that forwards to the BrowserFragment handler picked by selector.
public final class BrowserFragClickListener implements View.OnClickListener {
    public final int selector;
    public final BrowserFragment fragment;

    public BrowserFragClickListener(BrowserFragment browserFragment, int i) {
        this.selector = i;
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0, 1 and 2 each pick their own handler; any other value, including a negative
        // one, falls to the default branch and calls onMicClick.
        switch (this.selector) {
            case 0:
                BrowserFragment.onBackClick(this.fragment, v);
                break;
            case 1:
                BrowserFragment.onHistoryClick(this.fragment, v);
                break;
            case 2:
                BrowserFragment.onTabsClick(this.fragment, v);
                break;
            default:
                BrowserFragment.onMicClick(this.fragment, v);
        }
    }
}
