/*
 * Continuation for a suspended CachedAdLoader.loadAd call. Its public fields hold the call's
 * scope, ad unit config, placement, callback, ad unit id, context and priority, so these values
 * survive the suspension.
 */
package com.dortalor.sdk.ik_sdk.ads8;

import android.content.Context;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdCallback;

public final class ThirdStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CachedAdLoader loaderRef;
    public kotlinx.coroutines.CoroutineScope scope;
    public IKAdUnitDto adUnitDto;
    public String placementName;
    public AdCallback callback;
    public String adUnitId;
    public Context context;
    public int priority;
    public final CachedAdLoader loader;
    public int label;
    public Object result;

    public ThirdStepContinuation(CachedAdLoader cachedAdLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = cachedAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, so loadAd reads its state from this object rather
        // than from the null, zero and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAd(null, null, null, null, 0, false, null, this);
    }
}
