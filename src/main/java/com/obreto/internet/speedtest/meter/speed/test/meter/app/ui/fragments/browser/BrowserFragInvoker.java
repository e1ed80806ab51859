/*
 * Adapts four static BrowserFragment handlers to a single Kotlin Function1, picking the handler by
 * an integer fixed at construction and casting the untyped argument to the type that handler
 * takes. The handler's return value goes straight back to the caller.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

// Single-argument callback that forwards to the BrowserFragment handler picked by selector.
public final class BrowserFragInvoker implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final BrowserFragment fragment;

    public BrowserFragInvoker(BrowserFragment browserFragment, int i) {
        this.selector = i;
        this.fragment = browserFragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Any selector other than 0, 1 or 2 takes the default branch; an argument of the wrong
        // type throws ClassCastException, and a null one fails when unboxed in the int and boolean
        // cases.
        switch (this.selector) {
            case 0:
                return BrowserFragment.onProgressChanged(this.fragment, (int) it);
            case 1:
                return BrowserFragment.onPageHistory(this.fragment, (AppBrowserHistoryTable) it);
            case 2:
                return BrowserFragment.onTabSelected(this.fragment, (TabsTable) it);
            default:
                boolean bool = (boolean) it;
                return BrowserFragment.onBackPressed(this.fragment, bool);
        }
    }
}
