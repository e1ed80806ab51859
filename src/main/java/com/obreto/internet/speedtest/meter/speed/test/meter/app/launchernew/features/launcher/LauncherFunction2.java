/*
 * Serves as a single Function type for five mapping operations, chosen by the type code. Each one
 * combines the stored payload with the input. The payload and the input must have the types that
 * go with the code, or the cast throws ClassCastException.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.Streams;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableFunction;

public final class LauncherFunction2 implements Function {
    public final int type;
    public final Object payload;

    public LauncherFunction2(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Code 0 maps a LauncherItem using a String payload.
                return LauncherActivity.mapItem((String) this.payload, (LauncherItem) obj);
            case 1:
                // Codes 1 to 4 pass the payload and input on to library helpers unchanged.
                return Functions.m((Functions.FailableFunction) this.payload, obj);
            case 2:
                return Streams.ArrayCollector.b((Streams.ArrayCollector) this.payload, (List) obj);
            case 3:
                return Failable.r((FailableFunction) this.payload, obj);
            default:
                return org.apache.commons.lang3.stream.Streams.ArrayCollector.b((org.apache.commons.lang3.stream.Streams.ArrayCollector) this.payload, (List) obj);
        }
    }
}
