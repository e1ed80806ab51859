package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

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
 * Caches the backup ad in memory, then replaces the stored backup with it.
 */
public final class BackupAdSaveJob extends SuspendLambda implements SuspendFunction2 {
   public Object scope;
   public final IKSdkBackupAdDto backupAd;

   public BackupAdSaveJob(IKSdkBackupAdDto backupAd, Continuation2 completion) {
      super(2, completion);
      this.backupAd = backupAd;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 completion) {
      BackupAdSaveJob job = new BackupAdSaveJob(this.backupAd, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BackupAdSaveJob)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Logger2.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      IKSdkBackupAdDto backup = this.backupAd;

      // The memory cache is updated first and on its own, so it stays current even if the database
      // steps fail. Its slot pairs the save time in milliseconds with the ad.
      try {
         long currentTimeMillis = System.currentTimeMillis();
         AdCache cache = AdCache.INSTANCE;
         AdCache.backupAdSlot = new Slot(new Long(currentTimeMillis), backup);
      } catch (Throwable e) {
         Logger2.createFailure(e);
      }

      // All old backups are deleted before the insert, which leaves at most this one stored. A
      // failed delete is swallowed, and the insert still runs.
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.deleteAllBackup();
         }
      } catch (Throwable e) {
         Logger2.createFailure(e);
      }

      IKSdkBackupAdDto toInsert = this.backupAd;
      Object outcome;
      // The outcome is Unit on success, null when no DAO exists, or a captured failure.
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         if (dao != null) {
            dao.insertBackup(toInsert);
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
