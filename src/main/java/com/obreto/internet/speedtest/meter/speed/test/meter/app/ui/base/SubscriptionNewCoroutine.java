/*
 * Kotlin suspend-lambda body that stores the new-style subscription flag in the activity's MyPref
 * and then passes those prefs to KtUtils.configureForPurchase. invoke builds a fresh copy through
 * create and runs it at once; the body never suspends, so it finishes within one invokeSuspend
 * call.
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

public final class SubscriptionNewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean subscribed;
   public final BaseSubscribeNewActivity activity;

   public SubscriptionNewCoroutine(BaseSubscribeNewActivity activity, boolean subscribed, Continuation completion) {
       super(2, completion);
       this.activity = activity;
       this.subscribed = subscribed;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
         // The value argument is ignored; the copy carries over only the activity and flag and
         // binds to the new continuation.
         return new SubscriptionNewCoroutine(this.activity, this.subscribed, completion);
   }

   public final Object invoke(Object scope, Object completion) {
       return ((SubscriptionNewCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
       Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       // Rethrows if the resumed result holds a failure, so the pref write happens only on a
       // successful resume.
       ResultKt.throwOnFailure(result);
       // Written before configureForPurchase so that call receives prefs already holding the new
       // flag.
       this.activity.getMyPref().setAppSubscribedNew(this.subscribed);
       KtUtils.INSTANCE.configureForPurchase(this.activity.getMyPref());
       return Unit.INSTANCE;
   }
}
