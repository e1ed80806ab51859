/*
 * One coroutine class with two behaviours, chosen by variant. Variant 0 takes a CardBinding,
 * starts a Firebase Remote Config fetch-and-activate on it, and attaches listeners. Any other
 * variant writes a config string into ConfigPrefs.prefs under ik_remote_config_data, the key
 * ReadConfigCoroutine reads. Each call to invoke builds a fresh instance carrying the same
 * argument and variant, then runs its body at once.
 */
package remoteconfig;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.Lazy;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import b9.CardBinding;

public final class FetchConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 fetches and activates the remote config, anything else stores the given config string
    public final int variant;
    /**
     * Holds a CardBinding when variant is 0 and a String otherwise. A value of the other type
     * fails with ClassCastException when cast in create or invoke.
     */
    public final Object argument;

    public FetchConfigCoroutine(Object argument, Continuation continuation2, int variant) {
        // Arity 2 matches Function2: invoke gets an ignored first argument and the continuation as
        // its second.
        super(2, continuation2);
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any nonzero variant is rebuilt as 1. Both paths behave the same for every nonzero value,
        // so nothing depends on the exact number.
        switch (this.variant) {
            case 0:
                return new FetchConfigCoroutine((CardBinding) this.argument, continuation2, 0);
            default:
                return new FetchConfigCoroutine((String) this.argument, continuation2, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Returns whatever the body returns: the Task from the listener chain, or null if
                // a step yielded null.
                return new FetchConfigCoroutine((CardBinding) this.argument, (Continuation) obj2, 0).invokeSuspend(Unit.INSTANCE);
            default:
                // The store path always returns Unit, whether or not a write happened.
                FetchConfigCoroutine fetchConfigCoroutine = new FetchConfigCoroutine((String) this.argument, (Continuation) obj2, 1);
                fetchConfigCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons;
        switch (this.variant) {
            case 0:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows at once if the value passed in is a failed Result, before any other
                // work.
                kotlin.ResultKt.throwOnFailure(obj);
                CardBinding cardBinding = (CardBinding) this.argument;
                // Reads the binding's Lazy, which creates the remote config instance the first
                // time it is read.
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) ((Lazy) cardBinding.remoteConfig).getValue();
                // A null at any step in this chain ends the body with null, and no listener is
                // attached.
                if (firebaseRemoteConfig == null) {
                    return null;
                }
                Task<Boolean> taskFetchAndActivate = firebaseRemoteConfig.fetchAndActivate();
                if (taskFetchAndActivate == null) {
                    return null;
                }
                // The same kind of listener is used for completion and failure, each with its own
                // instance built from the binding. The body returns straight after attaching them
                // and does not wait for the fetch to finish.
                Task taskAddOnCompleteListener = taskFetchAndActivate.addOnCompleteListener(new FetchListener(cardBinding));
                if (taskAddOnCompleteListener == null) {
                    return null;
                }
                return taskAddOnCompleteListener.addOnFailureListener(new FetchListener(cardBinding));
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str = (String) this.argument;
                // If prefs is not set yet, the string is dropped and the call still returns Unit.
                SharedPreferences sharedPreferences = ConfigPrefs.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    if (editorEdit != null) {
                        SharedPreferences.Editor editorPutString = editorEdit.putString("ik_remote_config_data", str);
                        if (editorPutString != null) {
                            // apply updates the in-memory preferences right away and writes to
                            // disk in the background, so a read that follows sees the new value.
                            editorPutString.apply();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
