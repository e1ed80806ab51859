/*
 * Keeps only non-null elements. Casting null never throws, but any other type does.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import app.launcher.LauncherAppItem;

import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((LauncherAppItem) obj) != null;
    }
}
