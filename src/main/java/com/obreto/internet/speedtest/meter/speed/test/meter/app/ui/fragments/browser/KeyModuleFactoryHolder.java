package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

// Holds the shared instance returned by the key module's provide factory.
public abstract class KeyModuleFactoryHolder {
  /**
   * Created once when the class loads and reused by every create() call.
   */
  public static final BrowserFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserFragViewModel_HiltModules_KeyModule_ProvideFactory();
}
