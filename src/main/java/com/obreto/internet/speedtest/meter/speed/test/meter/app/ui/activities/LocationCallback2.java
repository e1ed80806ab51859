package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;
import functions.BooleanCallback;

/**
 * Routes a BooleanCallback by kind. Kind 0 expects a LocationSettingsResponse; every other kind
 * expects a Location. A wrong type throws ClassCastException.
 */
public final class LocationCallback2 implements BooleanCallback {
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
