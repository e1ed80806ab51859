/*
 * Coroutine body that prepares an AdHolder and inflates its layout resource into the holder's
 * view. Order matters: with no context, nothing runs; otherwise initHolder runs first, and only
 * when a layout id is set are the existing views cleared before the new layout is added.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.content.Context;
import android.view.LayoutInflater;

public final class InflateLayoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdHolder owner;

    public InflateLayoutCoroutine(AdHolder adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InflateLayoutCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InflateLayoutCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdHolder adHolder = this.owner;
        Context context = adHolder.context;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A null context ends the run before initHolder, since LayoutInflater.from needs a
        // context.
        if (context == null) {
            return unit;
        }
        AdHolder.initHolder(adHolder);
        AdHolder adHolder2 = this.owner;
        // -1 marks that no layout is set; initHolder has still run, but nothing is cleared or
        // inflated.
        if (adHolder2.layoutResId != -1) {
            adHolder2.clearViews();
            // The context is read again from the holder, after initHolder and clearViews have run.
            Context contextApply = this.owner.context;
            // With attachToRoot true, the inflated tree is added straight into the holder's view,
            // so the returned view is not kept; if that view is null, the layout is inflated but
            // attached nowhere.
            LayoutInflater.from(contextApply).inflate(this.owner.layoutResId, this.owner.view, true);
        }
        return unit;
    }
}
