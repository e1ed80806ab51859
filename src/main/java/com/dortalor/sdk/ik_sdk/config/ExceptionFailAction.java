/*
 * A suspend lambda that reports a captured exception to a DataCallback as a failure. The callback
 * and exception are fixed at construction and carried into every copy made by create or invoke, so
 * the body only wraps the exception in an IKError and calls onFail.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import app.ads.callbacks2.DataCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExceptionFailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataCallback callback;
    public final Exception exception;

    public ExceptionFailAction(DataCallback dataCallback, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = dataCallback;
        this.exception = exc;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ExceptionFailAction(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike create, invoke builds the copy directly rather than going through create; the
        // scope argument is not used.
        return new ExceptionFailAction(this.callback, this.exception, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The IKError is built when the lambda runs, from the exception saved at construction.
        this.callback.onFail(new IKError(this.exception));
        return Unit.INSTANCE;
    }
}
