/*
 * Dagger factory that builds a CopyController around a ClipboardManager taken from a provider. The
 * Singleton in its scope metadata is enforced by the component that uses this factory; the factory
 * caches nothing, so every get() constructs a fresh CopyController.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CopyController_Factory implements Factory<CopyController> {
  private final Provider<ClipboardManager> clipboardManagerProvider;

  public CopyController_Factory(Provider<ClipboardManager> clipboardManagerProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public CopyController get() {
    // The provider is read here at call time, not when the factory is built, so the
    // ClipboardManager binding is resolved only when an instance is requested.
    return newInstance(clipboardManagerProvider.get());
  }

  public static CopyController_Factory create(
      javax.inject.Provider<ClipboardManager> clipboardManagerProvider) {
    // javax.inject providers are wrapped so the stored field keeps Dagger's Provider type.
    return new CopyController_Factory(Providers.asDaggerProvider(clipboardManagerProvider));
  }

  public static CopyController_Factory create(
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new CopyController_Factory(clipboardManagerProvider);
  }

  public static CopyController newInstance(ClipboardManager clipboardManager) {
    return new CopyController(clipboardManager);
  }
}
