/*
 * Runs as a two-argument coroutine body that caches a backup ad in memory and then replaces the
 * persisted backup rows with it. The DTO is first stored in AdCache.backupAdSlot with the current
 * time. Then every backup row is deleted through the DAO and this DTO is inserted, so the delete
 * must run before the insert to leave just this backup. The returned NullCheck wraps only the
 * insert's outcome: Unit on success, null when no DAO is available, or a failure value if the
 * insert throws.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.NullCheck;
import core.Slot;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BackupAdSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final IKSdkBackupAdDto backupAd;

   public BackupAdSaveJob(IKSdkBackupAdDto backupAd, Continuation completion) {
      super(2, completion);
      this.backupAd = backupAd;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      BackupAdSaveJob job = new BackupAdSaveJob(this.backupAd, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BackupAdSaveJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so none of the three steps runs.
      ResultKt.throwOnFailure(result);
      IKSdkBackupAdDto backup = this.backupAd;

      try {
         long currentTimeMillis = System.currentTimeMillis();
         // Pairs the save time in milliseconds with the DTO, replacing whatever slot was cached
         // before.
         AdCache.backupAdSlot = new Slot(new Long(currentTimeMillis), backup);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         // With a null DAO both the delete and the insert are skipped, and the outcome below
         // becomes null instead of Unit.
         if (dao != null) {
            dao.deleteAllBackup();
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      IKSdkBackupAdDto toInsert = this.backupAd;
      Object outcome;
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.insertBackup(toInsert);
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
