/*
 * A suspend lambda that reports a failed Google Play services Task to a DataCallback. The callback
 * and task are copied into each new instance made by create; the body wraps task.getException() in
 * an IKError and passes it to onFail.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.sdk.data.dto.pub.IKError;

import app.ads.callbacks2.DataCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataCallback callback;
    public final Task task;

    public TaskFailAction(DataCallback dataCallback, Task task, Continuation continuation) {
        super(2, continuation);
        this.callback = dataCallback;
        this.task = task;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TaskFailAction(callback, task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskFailAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The exception is read when the lambda runs, not when it is built, so it reflects the
        // task's state at that moment.
        callback.onFail(new IKError(task.getException()));
        return Unit.INSTANCE;
    }
}
