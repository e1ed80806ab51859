/*
 * Serves as a single stateless Function type for seven extraction steps, chosen by the type code.
 * These include a package name from UsageStats, a field's name, and reflection on classes and
 * methods. The input must have the type that goes with the code.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.app.usage.UsageStats;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.Function;

import org.apache.commons.lang3.reflect.MethodUtils;

public final class MultiFunction implements Function {
    public final int type;

    public MultiFunction(int type) {
        this.type = type;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((UsageStats) obj).getPackageName();
            case 1:
                return ((Field) obj).getName();
            case 2:
                // String.valueOf turns null into "null" instead of throwing.
                return String.valueOf((Class) obj);
            case 3:
                return ((Method) obj).toString();
            case 4:
                // Codes 4 and 5 chain together, turning a class into its declared methods and then
                // into a stream of them.
                return ((Class) obj).getDeclaredMethods();
            case 5:
                return Arrays.stream((Method[]) obj);
            default:
                return MethodUtils.a((Integer) obj);
        }
    }
}
