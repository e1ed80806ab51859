/*
 * Runs as a two-argument coroutine body that caches a custom NCL config and then replaces its
 * persisted rows with it. The DTO goes into AdCache.customNclSlot with the current time. Then all
 * NCL config rows are deleted and this one is inserted, in that order, so only the new config
 * remains. The result is a NullCheck around the insert outcome: Unit on success, null when the DAO
 * is unavailable, or a failure value if the insert throws.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.NullCheck;
import core.Slot;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CustomNclSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final IKSdkCustomNCLDto customNcl;

   public CustomNclSaveJob(IKSdkCustomNCLDto customNcl, Continuation completion) {
      super(2, completion);
      this.customNcl = customNcl;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      CustomNclSaveJob job = new CustomNclSaveJob(this.customNcl, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CustomNclSaveJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure the coroutine was resumed with before anything is cached or written.
      ResultKt.throwOnFailure(result);
      IKSdkCustomNCLDto ncl = this.customNcl;

      try {
         long currentTimeMillis = System.currentTimeMillis();
         // The timestamp is the save time in milliseconds, and the new slot replaces any earlier
         // one.
         AdCache.customNclSlot = new Slot(new Long(currentTimeMillis), ncl);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         // A null DAO skips this delete, and the insert below is skipped too, giving a null
         // outcome.
         if (dao != null) {
            dao.deleteAllSDKConfigNCL();
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      IKSdkCustomNCLDto toInsert = this.customNcl;
      Object outcome;
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            // Runs after the delete above, so the table ends up holding only this config.
            dao.insertConfigNCL(toInsert);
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
