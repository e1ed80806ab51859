package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import concurrent.CoroutineScope;
import continuation.Continuation2;
import core.NullCheck;
import core.Slot;
import core.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import support.Logger2;

/**
 * Stores the first ad in the in-memory cache only, without any database write.
 */
public final class FirstAdSaveJob extends SuspendLambda implements SuspendFunction2 {
   public final IKSdkFirstAdDto firstAd;

   public FirstAdSaveJob(IKSdkFirstAdDto firstAd, Continuation2 completion) {
      super(2, completion);
      this.firstAd = firstAd;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 completion) {
      return new FirstAdSaveJob(this.firstAd, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FirstAdSaveJob)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Logger2.throwOnFailure(result);
      // The slot pairs the save time in milliseconds with the ad.
      IKSdkFirstAdDto ad = this.firstAd;

      Object outcome;
      try {
         long currentTimeMillis = System.currentTimeMillis();
         // only the first ad received is kept
         if (AdCache.firstAdSlot.second == null) {
            AdCache.firstAdSlot = new Slot(new Long(currentTimeMillis), ad);
         }
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = Logger2.createFailure(e);
      }

      return new NullCheck(outcome);
   }
}
