/*
 * Saves an AdCacheManager and an IKSdkBaseLoadedAd for AdCacheManager.loadAd while it is
 * suspended, and resumes loadAd on the owner.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class LoadedAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdCacheManager L$0;
    public IKSdkBaseLoadedAd L$1;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public LoadedAdContinuation(AdCacheManager adCacheManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume while the remaining bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, this);
    }
}
