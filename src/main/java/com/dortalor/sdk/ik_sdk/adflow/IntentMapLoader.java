/*
 * Coroutine body that pulls the HashMap stored under the "ik_hp_mdt" extra of the IkmASideC
 * activity's launch Intent. invoke makes a new instance bound to the continuation and runs
 * invokeSuspend, which never suspends. The result is either that map or null: a missing Intent, a
 * missing extra, a value of another type or an exception thrown while reading all end in null.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import android.content.Intent;
import android.os.Build;

import com.dortalor.android.sdk.activity.IkmASideC;

import java.io.Serializable;
import java.util.HashMap;

public final class IntentMapLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IkmASideC activity;

    public IntentMapLoader(final IkmASideC activity, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new IntentMapLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        return ((IntentMapLoader)this.create(coroutineScope, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        final Intent intent = this.activity.getIntent();
        final HashMap fallback = null;
        HashMap mapData;
        if (intent != null) {
            Object serializable;
            // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used, which yields
            // null when the stored value is not of the requested class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    serializable = intent.getSerializableExtra("ik_hp_mdt", HashMap.class);
                }
                catch (final Throwable t) {
                    // The exception is kept as a Result failure instead of being thrown, so an
                    // unreadable extra cannot abort the coroutine.
                    serializable = kotlin.ResultKt.createFailure(t);
                }
                // Any kotlin.Result.Failure result from a failed read becomes null.
                if (serializable instanceof kotlin.Result.Failure) {
                    serializable = null;
                }
            }
            else {
                try {
                    final Serializable serializableExtra = intent.getSerializableExtra("ik_hp_mdt");
                    // Older releases only have the untyped overload, so the instanceof check turns
                    // a value that is not a HashMap into null.
                    serializable = (HashMap) (serializableExtra instanceof HashMap ? serializableExtra : null);
                }
                catch (final Throwable t) {
                    serializable = kotlin.ResultKt.createFailure(t);
                }
                if (serializable instanceof kotlin.Result.Failure) {
                    serializable = null;
                }
            }
            mapData = (HashMap) serializable;
        }
        else {
            mapData = null;
        }
        // A null map fails the instanceof test, so this returns fallback, which is null.
        return mapData instanceof HashMap ? mapData : fallback;
    }
}
