/*
 * Coroutine body that reports a show failure with code VIEW_GROUP_NOT_VISIBLE to the controller's
 * click listener, building a new IKAdError on each run. The listener is read from the controller
 * when the run happens, and a null listener means nothing is reported.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class ViewGroupHiddenFailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public ViewGroupHiddenFailCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewGroupHiddenFailCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the continuation and runs it immediately with Unit.
        return ((ViewGroupHiddenFailCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any report is made.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        if (adClickListener != null) {
            // The error carries the code plus the string "4" as a second argument, which sets it
            // apart from the premium failures, which pass only the code.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "4"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
