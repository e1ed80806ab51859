package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import continuation.Continuation2;
import core.ResultFailure;
import core.Unit;
import coroutines.SuspendLambda;
import functions.BooleanCallback;
import intrinsics.CoroutineSingletons;
import support.Logger2;

/**
 * Reads the stored inter config. It yields null when no DAO exists or when the read throws.
 */
public final class ReadConfigInterJob extends SuspendLambda implements BooleanCallback {
   public ReadConfigInterJob(Continuation2 completion) {
      super(1, completion);
   }

   @Override
   public final Continuation2 create(Continuation2 completion) {
      return new ReadConfigInterJob(completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ReadConfigInterJob)this.create((Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Logger2.throwOnFailure(result);

      Object configInter;
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         configInter = null;
         if (dao != null) {
            configInter = dao.getConfigInter();
         }
      } catch (Throwable e) {
         configInter = Logger2.createFailure(e);
      }

      // Failures are mapped to null instead of propagating.
      return !(configInter instanceof ResultFailure) ? configInter : null;
   }
}
