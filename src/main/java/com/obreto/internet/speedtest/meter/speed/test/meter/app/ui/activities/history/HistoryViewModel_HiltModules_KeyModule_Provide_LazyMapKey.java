/*
 * Holds the same string as its BindsModule counterpart, HistoryViewModel's fully qualified name,
 * here for the key that KeyModule.provide contributes, along with a @KeepFieldType field of that
 * type.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel";

    @KeepFieldType
    static HistoryViewModel keepFieldType;
}
