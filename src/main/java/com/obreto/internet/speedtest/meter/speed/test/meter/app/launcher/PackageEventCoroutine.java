/*
 * Kotlin suspend lambda that handles one PackageChange for LauncherOldActivity. invoke() makes a
 * fresh copy through create() that holds the event, then runs invokeSuspend on it. invokeSuspend
 * switches on the event's action. A removal drops that package from the view model's list, and an
 * addition refetches all apps from the activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Updates the launcher's app list when a package is added or removed.
public final class PackageEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherOldActivity activity;
    /**
     * Set only on the copy that create() makes; on the instance built by the constructor it stays
     * null.
     */
    public Object event;

    public PackageEventCoroutine(LauncherOldActivity launcherOldActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launcherOldActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PackageEventCoroutine packageEventCoroutine = new PackageEventCoroutine(this.activity, continuation);
        // Stores the argument as the event to handle.
        packageEventCoroutine.event = obj;
        return packageEventCoroutine;
    }

    @Override
    public final Object invoke(Object packageEvent, Object continuation) {
        // A new instance per event keeps each event in its own object; invokeSuspend's result is
        // discarded and Unit is returned.
        PackageEventCoroutine packageEventCoroutine = (PackageEventCoroutine) create((PackageChange) packageEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        packageEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any event is handled.
        ResultKt.throwOnFailure(obj);
        PackageChange packageEvent = (PackageChange) this.event;
        String stringExtra = packageEvent.action;
        LauncherOldActivity launcherOldActivity = this.activity;
        // The hash only picks a candidate branch; the equals check inside each case confirms the
        // action, since different strings can share a hash.
        switch (stringExtra.hashCode()) {
            case -810471698:
                stringExtra.equals("android.intent.action.PACKAGE_REPLACED");
                break;
            case 525384130:
                if (stringExtra.equals("android.intent.action.PACKAGE_REMOVED")) {
                    String str = packageEvent.packageName;
                    // An empty package name skips the removal, so the view model is asked to
                    // remove only a named package.
                    if (str.length() > 0) {
                        launcherOldActivity.getViewModel().removeAppFromList(str);
                    }
                }
                break;
            case 1544582882:
                if (stringExtra.equals("android.intent.action.PACKAGE_ADDED")) {
                    // An addition reloads the whole app list rather than inserting one entry.
                    launcherOldActivity.getViewModel().fetchAllAps(launcherOldActivity.getActivity());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
