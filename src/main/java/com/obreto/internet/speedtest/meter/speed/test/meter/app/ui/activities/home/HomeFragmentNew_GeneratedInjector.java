/*
 * Declares the hook through which Hilt's fragment-level component injects a HomeFragmentNew: the
 * component implements this interface, and calling its one method fills every injected field of
 * the fragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentNew_GeneratedInjector {
  void injectHomeFragmentNew(HomeFragmentNew homeFragmentNew);
}
