/*
 * Produces InputController instances for Dagger by passing the InputMethodManager taken from its
 * provider to the constructor. Singleton scope appears only in the metadata, so keeping a single
 * controller is left to whatever holds this factory, and get() alone makes a new one on each call.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InputController_Factory implements Factory<InputController> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public InputController_Factory(Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public InputController get() {
    return newInstance(inputMethodManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers: it wraps the provider and then behaves like the
   * Dagger-provider overload below.
   */
  public static InputController_Factory create(
      javax.inject.Provider<InputMethodManager> inputMethodManagerProvider) {
    return new InputController_Factory(Providers.asDaggerProvider(inputMethodManagerProvider));
  }

  public static InputController_Factory create(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new InputController_Factory(inputMethodManagerProvider);
  }

  public static InputController newInstance(InputMethodManager inputMethodManager) {
    return new InputController(inputMethodManager);
  }
}
