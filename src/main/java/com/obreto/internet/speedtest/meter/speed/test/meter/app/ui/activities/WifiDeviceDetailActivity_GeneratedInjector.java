/*
 * A Hilt entry point installed in the activity component. The generated component implements
 * injectWifiDeviceDetailActivity, which WifiDeviceDetailInjectionBase calls to fill the activity's
 * injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = WifiDeviceDetailActivity.class
)
@GeneratedEntryPoint
public interface WifiDeviceDetailActivity_GeneratedInjector {
    void injectWifiDeviceDetailActivity(WifiDeviceDetailActivity activity);
}
