/*
 * Continuation frame for the static DisplayAdLoader.loadAd. Resuming keeps the delivered value,
 * sets the sign bit of state and re-enters loadAd with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadedAdContinuation extends ContinuationImpl {
    public LoadedAdContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    public Object result;
    public int state;

    /**
     * adRequest and loadedAd are never set in this class.
     */
    public t6.h adRequest;
    public IKSdkBaseLoadedAd loadedAd;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return DisplayAdLoader.loadAd(null, null, this);
    }
}
