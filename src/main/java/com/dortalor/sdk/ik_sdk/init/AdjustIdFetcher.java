/*
 * Asks the Adjust SDK for its device id and, when a usable id arrives in the callback, sets it as
 * the user id in Firebase Analytics and IronSource, logs a user_id analytics event and stores it
 * in DataPrefs. invokeSuspend only registers the callback and returns Unit at once, so the
 * forwarding runs later, whenever Adjust calls back. The shared atomic flag
 * AppForegroundManager.isLoadingAd gates the forwarding, so only the callback that flips it from
 * false to true does the work. Each sink has its own try/catch, so a failure in one does not stop
 * the ones after it.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender;
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs;

import app.billing.deferred.StringTask;
import app.filter.ModuleSupplier;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdjustIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create or invoke before invokeSuspend runs; it holds the CoroutineScope passed as the
     * first argument, which invokeSuspend casts back.
     */
    public Object scope;
    public final Context appContext;

    public AdjustIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Context context;
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        context = this.appContext;
        try {
            // A throw while registering the callback is wrapped by createFailure and dropped, so
            // the coroutine still ends with Unit.
            Adjust.getAdid(given -> {
                applyAdid(coroutineScope, context, given);
            });
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    public static final void applyAdid(CoroutineScope coroutineScope, Context context, String str) {
        try {
            SdkLog.trackFuncSilently("AdjustConfig", new ModuleSupplier(10));
            // A null or blank id such as "   " returns before the flag is touched, so a later
            // valid id can still be forwarded.
            if (str == null || StringsKt.isBlank(str)) {
                return;
            }
            SdkLog.trackFuncSilently("AdjustConfig", new ModuleSupplier(11));
            // the user id is forwarded only once
            if (AppForegroundManager.isLoadingAd.compareAndSet(false, true)) {
                // Firebase sits outside any inner try, so if it throws, the outer catch skips
                // IronSource, the event and the stored id, while the flag stays true.
                FirebaseAnalytics.getInstance(context).setUserId(str);
                try {
                    IronSource.setUserId(str);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", str);
                    AnalyticsSender.logEvent("user_id", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    DataPrefs.setString("user_id", str);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                SdkLog.trackFuncSilently("AdjustConfig", new StringTask(str, 17));
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
    }

    public static final String readyMessage() {
        return "setAdjustID ready";
    }

    public static final String setCallMessage(String str) {
        return "setAdjustID call set =" + str;
    }

    public static final String nullMessage() {
        return "setAdjustID null";
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdjustIdFetcher adjustIdFetcher = new AdjustIdFetcher(this.appContext, continuation);
        adjustIdFetcher.scope = obj;
        return adjustIdFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        AdjustIdFetcher adjustIdFetcher = new AdjustIdFetcher(this.appContext, continuation);
        adjustIdFetcher.scope = coroutineScope;
        return adjustIdFetcher.invokeSuspend(Unit.INSTANCE);
    }
}
