/*
 * Holds the one stateless key-set factory that
 * BrowserTabViewModel_HiltModules_KeyModule_ProvideFactory.create returns, created when this class
 * is loaded.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

public abstract class ProvideFactoryHolder {
  public static final BrowserTabViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new BrowserTabViewModel_HiltModules_KeyModule_ProvideFactory();
}
