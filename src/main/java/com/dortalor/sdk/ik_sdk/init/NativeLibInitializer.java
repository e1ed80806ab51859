/*
 * Loads the native library nativelib unless SDKDataHolder.libraryLoaded is already true, sets that
 * flag after a successful load, and then calls FFun.pxx. The load and the call each have their own
 * try/catch that drops its failure, so the outer catch and the SdkLog report through ErrorTask
 * only see throws that escape those inner blocks. The coroutine returns Unit in every case.
 */
package com.dortalor.sdk.ik_sdk.init;

import app.errors.ErrorTask;
import com.dortalor.android.sdk.core.SDKDataHolder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NativeLibInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public NativeLibInitializer(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * Builds the failure log text, for example message "x" gives "Init SDKDataHolder failed: x".
     */
    public static final String initFailedMessage(Throwable th) {
        return "Init SDKDataHolder failed: " + th.getMessage();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No scope is stored, since the body does not use one; each run gets a fresh instance.
        return new NativeLibInitializer(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new NativeLibInitializer(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invokeSuspend;
        Unit oPtions = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        try {
            // The flag is set only after loadLibrary returns, so a failed load leaves it false and
            // a later run tries the load again.
            if (!SDKDataHolder.libraryLoaded) {
                try {
                    System.loadLibrary("nativelib");
                    SDKDataHolder.libraryLoaded = true;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
            try {
                // pxx is called even when the load just failed, and its error is dropped here as
                // well.
                fFun.pxx();
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            invokeSuspend = oPtions;
        } catch (Throwable th3) {
            invokeSuspend = ResultKt.createFailure(th3);
        }
        Throwable failure = Result.exceptionOrNull(invokeSuspend);
        if (failure != null) {
            SdkLog.trackFuncSilently("SDKDataHolder Initialization", new ErrorTask(failure, 2));
        }
        return oPtions;
    }
}
