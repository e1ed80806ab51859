package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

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
 * Caches the custom NCL config in memory, then replaces the stored copy.
 */
public final class CustomNclSaveJob extends SuspendLambda implements SuspendFunction2 {
   public Object scope;
   public final IKSdkCustomNCLDto customNcl;

   public CustomNclSaveJob(IKSdkCustomNCLDto customNcl, Continuation2 completion) {
      super(2, completion);
      this.customNcl = customNcl;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 completion) {
      CustomNclSaveJob job = new CustomNclSaveJob(this.customNcl, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CustomNclSaveJob)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Logger2.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      IKSdkCustomNCLDto ncl = this.customNcl;

      // The memory cache is updated first with a millisecond timestamp, independent of the
      // database outcome.
      try {
         long currentTimeMillis = System.currentTimeMillis();
         AdCache cache = AdCache.INSTANCE;
         AdCache.customNclSlot = new Slot(new Long(currentTimeMillis), ncl);
      } catch (Throwable e) {
         Logger2.createFailure(e);
      }

      // Every old NCL config row is cleared before the insert, so one row remains. A failed delete
      // is ignored.
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.deleteAllSDKConfigNCL();
         }
      } catch (Throwable e) {
         Logger2.createFailure(e);
      }

      IKSdkCustomNCLDto toInsert = this.customNcl;
      Object outcome;
      // The outcome is Unit on success, null without a DAO, or a captured failure.
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.insertConfigNCL(toInsert);
            outcome = Unit.INSTANCE;
         } else {
            outcome = null;
         }
      } catch (Throwable e) {
         outcome = Logger2.createFailure(e);
      }

      return new NullCheck(outcome);
   }
}
