/*
 * Base class for ThemeSelectionActivity that hooks up Hilt injection. A listener added in the
 * constructor runs once a context exists, and inject() hands the activity to the generated
 * component's injector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ThemeSelectionInjectionBase extends BaseSubscribeOldActivity {
    private boolean injected = false;
    public ThemeSelectionInjectionBase(){
        // The cast requires ThemeSelectionActivity to be the concrete class, or construction
        // throws ClassCastException.
        addOnContextAvailableListener(new ActivityInjectorListener((ThemeSelectionActivity) this,19));
    }
    @Override
    public void inject() {
        // The flag stops a second call from injecting the same fields again.
        if(!injected){
            injected=true;
            ((ThemeSelectionActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectThemeSelectionActivity((ThemeSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
