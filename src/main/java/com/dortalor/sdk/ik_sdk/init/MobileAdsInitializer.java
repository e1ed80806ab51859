/*
 * Starts the Google Mobile Ads SDK with the application context and an InitCompleteListener,
 * catching anything thrown. A throw becomes a Result failure that is reported through
 * SdkLog.trackFuncSilently with an ErrorTask, and the coroutine returns Unit either way, so the
 * exception never reaches the caller.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.errors.ErrorTask;
import app.filter.InitCompleteListener;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;

    public MobileAdsInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    public static final void onInitComplete(InitializationStatus initializationStatus) {
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invokeSuspend;
        // The same Unit value is both the success marker and the return value of every path.
        Unit oPtions = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        try {
            // The result is Unit on success or a Result.Failure wrapper; exceptionOrNull below
            // yields a Throwable only in the second case.
            MobileAds.initialize(this.appContext.getApplicationContext(), new InitCompleteListener());
            invokeSuspend = oPtions;
        } catch (Throwable th) {
            invokeSuspend = ResultKt.createFailure(th);
        }
        Throwable failure = Result.exceptionOrNull(invokeSuspend);
        if (failure != null) {
            SdkLog.trackFuncSilently("MobileAds Initialization", new ErrorTask(failure, 3));
        }
        return oPtions;
    }

    /**
     * Builds the failure log text, for example a throwable with message "timeout" gives "Init
     * MobileAds failed: timeout", and a null message prints as "null".
     */
    public static final String initFailedMessage(Throwable th) {
        return "Init MobileAds failed: " + th.getMessage();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, because the body never reads a scope; each run gets a new
        // instance bound to the same appContext.
        return new MobileAdsInitializer(this.appContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new MobileAdsInitializer(this.appContext, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
