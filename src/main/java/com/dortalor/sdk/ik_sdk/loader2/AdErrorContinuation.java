/*
 * Continuation frame for AdManager.handleAdError. On resume it saves the value handed back, sets
 * the high bit of state and calls owner.handleAdError again with itself, so the call goes on from
 * its saved state.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdErrorContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdErrorContinuation(AdManager adManager, ContinuationImpl continuation) {
        super(continuation);
        owner = adManager;
    }

    public Object result;
    public int state;

    /**
     * These slots carry values across a suspension; this class declares them but never writes any
     * of them.
     */
    public Object adSession;
    public int step;

    public IKSdkProdWidgetDetailDto widgetDetail;
    public IKAdError iKAdError;

    public AdManager repository;
    public String placementId;
    public AdCallback callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.handleAdError((String) null, (RetryAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImpl) this);
    }
}
