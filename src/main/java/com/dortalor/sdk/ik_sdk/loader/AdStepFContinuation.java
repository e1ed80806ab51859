/*
 * Suspension frame for AdCacheManager.stepFAd with the same saved fields as AdStepContinuation:
 * manager, loaded ad and Mutex.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdStepFContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdCacheManager L$0;
    public IKSdkBaseLoadedAd L$1;
    /**
     * Holding the Mutex here lets stepFAd reach it again after the coroutine resumes.
     */
    public kotlinx.coroutines.sync.Mutex L$2;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public AdStepFContinuation(AdCacheManager adCacheManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Always targets the owner's stepFAd.
        return this.owner.stepFAd(null, this);
    }
}
