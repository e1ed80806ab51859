/*
 * Kotlin suspend-lambda body that stores the old-style subscription flag in the activity's MyPref
 * and then passes those prefs to KtUtils.configureForPurchase. invoke creates a fresh copy and
 * runs its body at once; nothing in it suspends.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionOldCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean subscribed;
	public final BaseSubscribeOldActivity activity;

	public SubscriptionOldCoroutine(BaseSubscribeOldActivity activity, boolean subscribed, Continuation completion) {
		super(2, completion);
		this.activity = activity;
		this.subscribed = subscribed;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The value argument is ignored; the copy keeps the same activity and flag and binds to
		// the given continuation.
		return new SubscriptionOldCoroutine(this.activity, this.subscribed, completion);
	}

	public final Object invoke(Object scope, Object completion) {
		// scope must be a CoroutineScope and completion a Continuation; other types fail with
		// ClassCastException before the body runs.
		return ((SubscriptionOldCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result, so no pref is written unless the resume succeeded.
        ResultKt.throwOnFailure(result);
        // The activity is used through its BaseActivity type, which is where getMyPref is
        // available.
        BaseActivity hostActivity = this.activity;
        // Stored before configureForPurchase so that call sees the updated flag in the same prefs.
        hostActivity.getMyPref().setAppSubscribedOld(this.subscribed);
        KtUtils.INSTANCE.configureForPurchase(hostActivity.getMyPref());
        return Unit.INSTANCE;
    }
}
