/*
 * Continuation for a suspended CoreAdLoader.loadAd call. Its public fields carry the call's scope,
 * config, ad unit id, callback, placement, context and priority across the suspension; scope,
 * adUnitDto and adUnitId are typed only as Object.
 */
package com.dortalor.sdk.ik_sdk.ads8;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.listener.AdCallback;

public final class SubAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoreAdLoader loaderRef;
    public Object scope;
    public Object adUnitDto;
    public Object adUnitId;
    public AdCallback callback;
    public String placementName;
    public Context context;
    public int priority;
    public final CoreAdLoader loader;
    public int label;
    public Object result;

    public SubAdContinuation(CoreAdLoader coreAdLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = coreAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, so loadAd reads its state from this object rather
        // than from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAd(null, null, null, null, 0, false, null, this);
    }
}
