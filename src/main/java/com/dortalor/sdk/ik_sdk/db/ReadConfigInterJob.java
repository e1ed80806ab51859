/*
 * Runs as a one-argument coroutine body that reads the inter config through the DAO and returns it
 * as is. It yields null when no DAO is available. It also yields null when the read throws,
 * because the caught throwable becomes a failure value that the last line maps to null. Callers
 * therefore see null both for an error and for a missing config.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ReadConfigInterJob extends SuspendLambda implements Function1<Object, Object> {
   public ReadConfigInterJob(Continuation completion) {
      super(1, completion);
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new ReadConfigInterJob(completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ReadConfigInterJob)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure the coroutine was resumed with before the DAO is touched.
      ResultKt.throwOnFailure(result);

      Object configInter;
      try {
         IKSdkDbDAO dao = AdDataRepository.getDao();
         configInter = null;
         if (dao != null) {
            configInter = dao.getConfigInter();
         }
      } catch (Throwable e) {
         configInter = ResultKt.createFailure(e);
      }

      // Any Result.Failure is turned into null; any other value, including a null read, is
      // returned unchanged.
      return !(configInter instanceof kotlin.Result.Failure) ? configInter : null;
   }
}
