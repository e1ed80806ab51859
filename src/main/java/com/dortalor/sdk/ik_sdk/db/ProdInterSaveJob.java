/*
 * Runs as a two-argument coroutine body that caches an inter config and then replaces its
 * persisted rows with it. The DTO goes into AdCache.prodInterSlot with the current time. Then
 * every inter config row is deleted and this one is inserted, in that order, so a single config
 * remains. The returned NullCheck wraps the insert outcome: Unit on success, null when no DAO is
 * available, or a failure value if the insert throws.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.NullCheck;
import core.Slot;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ProdInterSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final IKSdkProdInterDto prodInter;

   public ProdInterSaveJob(IKSdkProdInterDto prodInter, Continuation completion) {
      super(2, completion);
      this.prodInter = prodInter;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      ProdInterSaveJob job = new ProdInterSaveJob(this.prodInter, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProdInterSaveJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure the coroutine was resumed with, so nothing is cached or written.
      ResultKt.throwOnFailure(result);
      IKSdkProdInterDto inter = this.prodInter;

      try {
         long currentTimeMillis = System.currentTimeMillis();
         // Stores the save time in milliseconds with the DTO, replacing any earlier slot.
         AdCache.prodInterSlot = new Slot(new Long(currentTimeMillis), inter);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         // With no DAO the delete is skipped, and the insert below is skipped too, giving null.
         if (dao != null) {
            dao.deleteAllSDKConfigInter();
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      IKSdkProdInterDto toInsert = this.prodInter;
      Object outcome;
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            // Must follow the delete above, or the older inter rows would stay next to the new
            // one.
            dao.insertConfigInter(toInsert);
            outcome = Unit.INSTANCE;
         } else {
            outcome = null;
         }
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }

      return new NullCheck(outcome);
   }
}
