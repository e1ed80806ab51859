/*
 * Continuation object for a suspended AdMobRewardedLoader.loadCoreAd call. When it resumes, it
 * re-enters that method with this object, and its public fields carry the call's arguments and
 * locals across the suspension.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.listener.AdCallback;

public final class AdLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdMobRewardedLoader owner;
    public Object scope;
    public Object adUnitDto;
    public String placementName;
    public AdCallback callback;
    public String adUnitId;
    public Context context;
    public int priority;
    public int label;
    public Object result;
    public final AdMobRewardedLoader loader;

    public AdLoadContinuation(AdMobRewardedLoader adMobRewardedLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = adMobRewardedLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumed call, so loadCoreAd can tell this object apart
        // from a caller's continuation and read the saved state instead of the null and zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
