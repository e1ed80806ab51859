/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements
 * injectMeterStyle1Fragment, which fills the @Inject members of the MeterStyle1Fragment it is
 * given.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MeterStyle1Fragment.class)
@GeneratedEntryPoint
@SuppressWarnings("ClassNameShadowing")
public interface MeterStyle1Fragment_GeneratedInjector {
  void injectMeterStyle1Fragment(MeterStyle1Fragment MeterStyle1Fragment);
}
