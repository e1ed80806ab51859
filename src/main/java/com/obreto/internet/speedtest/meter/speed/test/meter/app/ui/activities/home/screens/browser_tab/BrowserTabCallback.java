/*
 * Adapts BrowserTabFragment's static handlers to Kotlin's one-argument function type, and an
 * integer code fixed at construction picks which of two handlers a given instance calls.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

import kotlin.jvm.functions.Function1;

public final class BrowserTabCallback implements Function1 {
    public final int callType;
    public final BrowserTabFragment fragment;

    public BrowserTabCallback(BrowserTabFragment fragment, int i) {
        this.callType = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Code 0 casts the value to TabsTable for the tab-selected handler, and every other code
        // casts it to String for the suggestion-click handler, so a code paired with the wrong
        // argument type throws ClassCastException.
        switch (this.callType) {
            case 0:
                return BrowserTabFragment.onTabSelected$lambda$29(fragment, (TabsTable) value);
            default:
                return BrowserTabFragment.onSuggestionClick$lambda$38(fragment, (String) value);
        }
    }
}
