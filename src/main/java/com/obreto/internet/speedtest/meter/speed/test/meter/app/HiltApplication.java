/*
 * Base application class that creates the app-wide component lazily and injects the application
 * once, during onCreate. The component manager calls the supplier below on first access and
 * returns that same component afterward. hiltInternalInject casts the component to
 * AppClass_GeneratedInjector and injects the running instance as an AppClass.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApplication extends Application implements GeneratedComponentManagerHolder {
    // Supplies the application component on first use
    private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                // The builder only carries the context module, and the component is constructed
                // straight from that module, which wraps this application.
                SingletonComponentBuilder builder = DaggerAppClass_HiltComponents_SingletonC.builder();
                builder.applicationContextModule =
                    Preconditions.checkNotNull(new ApplicationContextModule(HiltApplication.this));
                return new SingletonComponentImpl(builder.applicationContextModule);
            }
        });

  private boolean injected = false;


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns without injecting again,
      // including a call made during injection.
      injected = true;
      AppClass_GeneratedInjector injector = (AppClass_GeneratedInjector) generatedComponent();
      AppClass appClass = UnsafeCasts.unsafeCast(this);

        injector.injectAppClass(appClass);

    }
  }

  @Override
  public void onCreate() {
          // Injection runs before Application.onCreate, so a subclass's fields are already
          // injected once its super.onCreate() call returns.
          hiltInternalInject();

    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
