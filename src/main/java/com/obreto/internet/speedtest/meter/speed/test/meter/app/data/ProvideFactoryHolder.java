/*
 * Holds one shared factory instance, created when the class is first loaded.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

public abstract class ProvideFactoryHolder {
    public static final SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory factory = new SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory();
}
