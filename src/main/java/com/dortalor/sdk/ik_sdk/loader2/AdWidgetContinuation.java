/*
 * Continuation frame for loadWidgetAd on an IKNativeFullScreenController. On resume it records the
 * value handed back, sets the sign bit of state and calls owner.loadWidgetAd again with itself as
 * the continuation, so the call goes on from where it stopped.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdWidgetContinuation extends ContinuationImpl {
    public final IKNativeFullScreenController owner;

    public AdWidgetContinuation(IKNativeFullScreenController iKNativeFullScreenController, ContinuationImpl continuation) {
        super(continuation);
        owner = iKNativeFullScreenController;
    }

    public Object result;
    public int state;

    /**
     * These slots carry values across a suspension. They are typed like loadWidgetAd's widget
     * detail and error arguments, but this class never writes any of them.
     */
    public Object adSession;
    public int step;

    public IKSdkProdWidgetDetailDto widgetDetail;
    public IKAdError iKAdError;

    public IKNativeFullScreenController repository;
    public String placementId;
    public AdCallback callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.loadWidgetAd((String) null, (RetryingAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImpl) this);
    }
}
