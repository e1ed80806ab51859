/*
 * Hilt entry point installed in FragmentComponent. Its single method is what
 * BrowserHistoryFragmentBase.inject() calls so that the component fills a BrowserHistoryFragment's
 * fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BrowserHistoryFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BrowserHistoryFragment_GeneratedInjector
{
    void injectBrowserHistoryFragment(BrowserHistoryFragment fragment);
}
