/*
 * Ends an ad's showing state when its view leaves the window: the detach callback unregisters
 * itself, marks AdDisplayState as not showing, and starts DismissClearCoroutine on the main
 * dispatcher when the holder has a lifecycle scope.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.ads.callbacks2.AdsShowListener;

public final class AdViewDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    /**
     * The holder supplies the lifecycle scope used for the dismiss coroutine and owns the h5View
     * that coroutine clears.
     */
    public final ObserverHolder holder;
    public final AdsShowListener listener;

    public AdViewDetachListener(View view, ObserverHolder observerHolder, AdsShowListener adsShowListener) {
        this.view = view;
        this.holder = observerHolder;
        this.listener = adsShowListener;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    // Once the ad view leaves the window, report the dismissal and release the view.
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering first makes the handler run once per registration, so a later reattach and
        // detach of the same view does not report a second dismissal.
        this.view.removeOnAttachStateChangeListener(this);
        AdDisplayState.INSTANCE.setShowing(false);
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = this.holder.lifecycleScope;
        // With no lifecycle scope nothing is launched: the listener gets no dismiss call and
        // h5View stays set.
        if (lifecycleCoroutineScopeImpl != null) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(lifecycleCoroutineScopeImpl, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissClearCoroutine(this.listener, this.holder, null));
        }
    }
}
