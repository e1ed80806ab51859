/*
 * Consumer whose action depends on mode and on the two objects captured at construction. Mode 0
 * adds each accepted BlissFrameLayout to a GridLayout through LauncherActivity.addFrameToGrid.
 * Mode 1 passes a string, a list and each accepted GridLayout to collectGridItems. Any other mode
 * passes a Class array, a TreeMap and each accepted Method to MethodUtils.e.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.widget.GridLayout;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.reflect.MethodUtils;

public final class LauncherConsumer implements Consumer {
   public final int mode;
   public final Object first;
   public final Object second;

    public LauncherConsumer(final int n, final Object first, final Object second) {
        this.mode = n;
        this.first=first;
        this.second=second;
    }


    public final void accept(final Object o) {
        // The casts are unchecked until accept runs, so a mode paired with the wrong objects
        // compiles and only throws ClassCastException on its first element.
        switch (this.mode) {
            default: {
                MethodUtils.e((Class[]) this.first, (TreeMap) this.second, (Method) o);
                return;
            }
            case 0: {
                LauncherActivity.addFrameToGrid((LauncherActivity) this.first, (GridLayout) this.second, (BlissFrameLayout) o);
                return;
            }
            case 1: {
                LauncherActivity.collectGridItems((String) this.first, (ArrayList) this.second, (GridLayout) o);
                return;
            }
        }
    }
}
