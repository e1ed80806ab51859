package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.PolicyActivityBase;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NetworkAdapter2;


// Runs the Hilt injection of an activity once its context is available; id selects the activity type.
public final class ActivityInjectorListener implements OnContextAvailableListener {
    /**
     * Case number of the activity type cast in onContextAvailable; 0 is used by
     * LauncherOldActivityBase.
     */
    public final int id;
    /**
     * Must be an instance of the class matched by id, or the cast in onContextAvailable throws
     * ClassCastException.
     */
    public final AppCompatActivity activity;

    public ActivityInjectorListener(AppCompatActivity appCompatActivity, int i) {
        this.id = i;
        this.activity = appCompatActivity;
    }

    /**
     * Runs when the activity gets its context, before any injected field is read in onCreate.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Every registered activity but Policy descends from BaseActivity's Hilt base, whose inject() each Hilt base
        // overrides for its own type: the call reaches the injector of the activity's own class. Policy has its own base.
        if (this.activity instanceof PolicyActivityBase) {
            ((PolicyActivityBase) this.activity).inject();
        } else {
            ((NetworkAdapter2) this.activity).inject();
        }
    }
}
