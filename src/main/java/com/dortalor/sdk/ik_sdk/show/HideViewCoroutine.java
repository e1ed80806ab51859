/*
 * Coroutine body that hides the controller's view by setting it to GONE, which, unlike INVISIBLE,
 * also frees the space the view took in layout.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.view.View;

public final class HideViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public HideViewCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HideViewCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the continuation and runs it straight away with Unit.
        return ((HideViewCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The view is read when the run happens, so a null view leaves nothing to hide and the run
        // still returns Unit.
        View view = this.owner.view;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
