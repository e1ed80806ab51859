/*
 * Pairs two Dagger modules for HistoryViewModel. KeyModule, installed in
 * ActivityRetainedComponent, adds the class key to Hilt's view-model key set with the value true.
 * BindsModule, installed in ViewModelComponent, puts HistoryViewModel into the Hilt view-model map
 * as a ViewModel under the same class key.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = HistoryViewModel.class
)
public final class HistoryViewModel_HiltModules {
    /**
     * The private constructors on the outer class and on both modules keep them from being
     * instantiated from outside.
     */
    private HistoryViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(HistoryViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(HistoryViewModel.class)
        public abstract ViewModel binds(HistoryViewModel vm);
    }
}
