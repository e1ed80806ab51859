/*
 * Holds the shared KeyModule provide factory that its create() returns, so every caller receives
 * the same stateless instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

public abstract class KeyModuleProvideFactoryHolder {
    public static final LauncherViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new LauncherViewModel_HiltModules_KeyModule_ProvideFactory();
}
