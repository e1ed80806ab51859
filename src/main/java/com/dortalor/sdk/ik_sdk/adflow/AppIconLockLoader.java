/*
 * Coroutine body that fetches the launcher icon of the app that owns the given IkmASideLock
 * activity. invoke builds a fresh instance for the supplied continuation and runs invokeSuspend
 * once, which never suspends. It returns the icon Drawable, or null when the activity has no
 * PackageManager.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import android.content.pm.PackageManager;

import com.dortalor.android.sdk.activity.IkmASideLock;

public final class AppIconLockLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IkmASideLock activity;

    public AppIconLockLoader(final IkmASideLock activity, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new AppIconLockLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        // create returns a new instance tied to the continuation o1, and that copy is the one that
        // runs, so this instance keeps no per-run state.
        return ((AppIconLockLoader)this.create(coroutineScope, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // A failure handed in as the resume value is rethrown before any lookup is made.
            kotlin.ResultKt.throwOnFailure(o);
            final PackageManager packageManager = this.activity.getPackageManager();
            if (packageManager != null) {
                // Looks up the activity's own package name; the checked NameNotFoundException
                // escapes through sneakyThrow below without being wrapped.
                return packageManager.getApplicationIcon(this.activity.getPackageName());
            }
            return null;
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception such as NameNotFoundException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
