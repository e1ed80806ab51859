/*
 * Runs as a coroutine body that caches the first ad DTO it is given in AdCache.firstAdSlot,
 * together with the current time. It does not touch the database. Once the slot holds a non-null
 * ad, later calls leave it as it is, so the earliest ad and its timestamp stay. The NullCheck it
 * returns wraps Unit, or a failure value if reading or writing the slot throws.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.NullCheck;
import core.Slot;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FirstAdSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IKSdkFirstAdDto firstAd;

   public FirstAdSaveJob(IKSdkFirstAdDto firstAd, Continuation completion) {
      super(2, completion);
      this.firstAd = firstAd;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      return new FirstAdSaveJob(this.firstAd, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FirstAdSaveJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure the coroutine was resumed with, before the slot is read.
      ResultKt.throwOnFailure(result);
      IKSdkFirstAdDto ad = this.firstAd;

      Object outcome;
      try {
         long currentTimeMillis = System.currentTimeMillis();
         // only the first ad received is kept
         if (AdCache.firstAdSlot.second == null) {
            // If ad is null, the slot is replaced but its second element stays null, so a later
            // call can still fill it.
            AdCache.firstAdSlot = new Slot(new Long(currentTimeMillis), ad);
         }
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }

      return new NullCheck(outcome);
   }
}
