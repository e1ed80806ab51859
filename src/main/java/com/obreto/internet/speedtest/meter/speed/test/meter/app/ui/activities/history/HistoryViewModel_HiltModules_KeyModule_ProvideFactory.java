/*
 * Factory for KeyModule's boolean, qualified as the HiltViewModelMap key set. get() boxes
 * provide(), which returns KeyModule.provide(), so the value is always true.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the single shared instance kept in HistoryViewModelFactories instead of building a
     * new one.
     */
    public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return HistoryViewModelFactories.provideFactory;
    }

    public static boolean provide() {
        return HistoryViewModel_HiltModules.KeyModule.provide();
    }
}
