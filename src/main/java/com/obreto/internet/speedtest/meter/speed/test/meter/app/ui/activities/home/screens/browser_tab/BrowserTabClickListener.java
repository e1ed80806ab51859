/*
 * Routes clicks from several views to BrowserTabFragment's static click handlers through one
 * listener class, where an integer code set at construction picks the handler.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import android.view.View;

public final class BrowserTabClickListener implements View.OnClickListener {
    public final int callType;
    public final BrowserTabFragment fragment;

    public BrowserTabClickListener(BrowserTabFragment fragment, int i) {
        this.callType = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 go to the settings, history and start-listening handlers; every other
        // value, negative ones included, falls into the tabs-button branch rather than throwing.
        switch (this.callType) {
            case 0:
                BrowserTabFragment.onSettingsClick$lambda$17(fragment, view);
                return;
            case 1:
                BrowserTabFragment.onHistoryClick$lambda$18(fragment, view);
                return;
            case 2:
                BrowserTabFragment.onStartListeningClick$lambda$36(fragment, view);
                return;
            default:
                BrowserTabFragment.onTabsButtonClick$lambda$14(fragment, view);
                return;
        }
    }
}
