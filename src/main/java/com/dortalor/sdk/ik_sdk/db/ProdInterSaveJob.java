package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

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
 * Caches the prod inter config in memory, then replaces the stored copy.
 */
public final class ProdInterSaveJob extends SuspendLambda implements SuspendFunction2 {
   public Object scope;
   public final IKSdkProdInterDto prodInter;

   public ProdInterSaveJob(IKSdkProdInterDto prodInter, Continuation2 completion) {
      super(2, completion);
      this.prodInter = prodInter;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 completion) {
      ProdInterSaveJob job = new ProdInterSaveJob(this.prodInter, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProdInterSaveJob)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Logger2.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      IKSdkProdInterDto inter = this.prodInter;

      // The cache is set before any database work, stamped with the current time in milliseconds,
      // and its failure is swallowed.
      try {
         long currentTimeMillis = System.currentTimeMillis();
         AdCache cache = AdCache.INSTANCE;
         AdCache.prodInterSlot = new Slot(new Long(currentTimeMillis), inter);
      } catch (Throwable e) {
         Logger2.createFailure(e);
      }

      // All existing inter config rows are deleted first, so only the new one remains after the
      // insert. A delete failure does not stop the insert.
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.deleteAllSDKConfigInter();
         }
      } catch (Throwable e) {
         Logger2.createFailure(e);
      }

      IKSdkProdInterDto toInsert = this.prodInter;
      Object outcome;
      // The outcome is Unit on insert, null when no DAO exists, or a captured failure.
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.insertConfigInter(toInsert);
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
