/*
 * Coroutine body that reports a show failure with code VIEW_GROUP_NULL to the controller's click
 * listener, making a new IKAdError on each run. The listener is read from the controller at run
 * time, so a listener cleared beforehand means no report.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class ViewGroupNullFailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public ViewGroupNullFailCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewGroupNullFailCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance for the continuation and runs it straight away, resuming it with
        // Unit.
        return ((ViewGroupNullFailCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the listener is read.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        if (adClickListener != null) {
            // The error carries the code plus the string "1" as a second argument; with no
            // listener set, the call is skipped and the run ends with Unit.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "1"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
