/*
 * Coroutine body that reads a String from a HashMap of extras under the key returned by
 * SDKDataHolder.FFun.INSTANCE.getExtraKey(). invoke builds a new instance through create and runs
 * invokeSuspend once, without suspending, returning the String or null.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

public final class SdkKeyValueLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HashMap extras;
    public Object scope;

    public SdkKeyValueLoader(final HashMap extras, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.extras = extras;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object p, final kotlin.coroutines.Continuation continuation) {
        final SdkKeyValueLoader sdkKeyValueLoader = new SdkKeyValueLoader(this.extras, continuation);
        // The scope passed to create is kept on the new instance.
        sdkKeyValueLoader.scope = p;
        return sdkKeyValueLoader;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        return ((SdkKeyValueLoader)this.create(coroutineScope, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        final HashMap extras = this.extras;
        Object o2 = extras;
        // When extras is null, o2 already holds that null, so the key is never fetched.
        if (extras != null) {
            try {
                // The key is fetched on every run inside the try, so an exception from getExtraKey
                // is handled like a failed read and yields null, as does a value that is not a
                // String.
                o2 = (String) extras.get(SDKDataHolder.FFun.INSTANCE.getExtraKey());
            }
            catch (final Throwable t) {
                o2 = kotlin.ResultKt.createFailure(t);
            }
        }
        Object o3 = o2;
        // Any kotlin.Result.Failure result becomes null, so callers only ever get a String or null.
        if (o2 instanceof kotlin.Result.Failure) {
            o3 = null;
        }
        return o3;
    }
}
