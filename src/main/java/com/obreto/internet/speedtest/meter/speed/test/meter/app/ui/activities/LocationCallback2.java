package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;
import kotlin.jvm.functions.Function1;

/**
 * Routes a Function1 by kind. Kind 0 expects a LocationSettingsResponse; every other kind
 * expects a Location. A wrong type throws ClassCastException.
 */
public final class LocationCallback2 implements Function1 {
    public final int kind;
    public final BaseLastKnownLocationActivity activity;


    public LocationCallback2(BaseLastKnownLocationActivity baseLastKnownLocationActivity, int i) {
        this.kind=i;
        this.activity=baseLastKnownLocationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        
        switch (this.kind) {
            case 0:
                return BaseLastKnownLocationActivity.onLocationSettingsSuccess(this.activity, (LocationSettingsResponse) obj);
            default:
                return BaseLastKnownLocationActivity.onLastLocationReceived(this.activity, (Location) obj);
        }
    }
}
