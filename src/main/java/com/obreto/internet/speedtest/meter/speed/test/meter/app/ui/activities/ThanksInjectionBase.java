/*
 * Base class for ThanksActivity that wires Hilt injection. The constructor registers a
 * context-available listener, and inject() passes the activity to the generated component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ThanksInjectionBase extends BaseDortalorActivity {
    private boolean injected = false;
    public ThanksInjectionBase(){
        // The cast makes construction fail with ClassCastException unless the concrete class is
        // ThanksActivity.
        addOnContextAvailableListener(new ActivityInjectorListener((ThanksActivity) this,18));
    }
    @Override
    public void inject() {
        // Injection runs only on the first call; later calls return at once.
        if(!injected){
            injected=true;
            ((ThanksActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectThanksActivity((ThanksActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
