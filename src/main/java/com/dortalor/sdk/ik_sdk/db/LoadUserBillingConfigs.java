/*
 * Suspend lambda, run with a coroutine scope as its first argument, that loads every user billing
 * config through the DAO and always hands back a list. A missing DAO, a null result or any thrown
 * error all end as an empty list, so callers can iterate the result without null checks.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadUserBillingConfigs extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver given as the first invoke argument; create copies it into each new instance.
     */
    public Object scope;

    public LoadUserBillingConfigs(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LoadUserBillingConfigs loadUserBillingConfigs = new LoadUserBillingConfigs(continuation);
        loadUserBillingConfigs.scope = obj;
        return loadUserBillingConfigs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance holding obj as its scope and runs it at once with Unit as the
        // resume value.
        return ((LoadUserBillingConfigs) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object fallback = null;
        Object allUserBilling;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                allUserBilling = dao.getAllUserBilling();
            } else {
                allUserBilling = null;
            }
        } catch (Throwable th) {
            // The thrown error is kept as a Result.Failure so the check below falls back to null
            // instead of propagating it.
            allUserBilling = ResultKt.createFailure(th);
        }
        List list = (List) (!(allUserBilling instanceof Result.Failure) ? allUserBilling : fallback);
        // Example: with no DAO the value is null and EmptyList.INSTANCE is returned; a DAO
        // returning two rows yields that same two-element list.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
