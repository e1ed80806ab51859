/*
 * Hilt entry point installed in the fragment component; HiltBrowserTabFragment.inject casts its
 * component to this type and calls the method to fill BrowserTabFragment's injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowserTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowserTabFragment_GeneratedInjector {
  void injectBrowserTabFragment(BrowserTabFragment browserTabFragment);
}
