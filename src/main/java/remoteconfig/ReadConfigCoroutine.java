/*
 * Coroutine that reads the stored remote-config string from ConfigPrefs.prefs under
 * ik_remote_config_data. It returns an empty string when prefs is not set or the key is absent, so
 * the result is never null.
 */
package remoteconfig;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ReadConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ReadConfigCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, and every instance is created with arity 2.
        return new ReadConfigCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new ReadConfigCoroutine(2, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before prefs is read.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = ConfigPrefs.prefs;
        String string = "";
        if (sharedPreferences != null) {
            // Uses the same key that FetchConfigCoroutine writes, so this returns the last stored
            // value.
            String string2 = sharedPreferences.getString("ik_remote_config_data", "");
            if (string2 != null) {
                string = string2;
            }
        }
        return string;
    }
}
