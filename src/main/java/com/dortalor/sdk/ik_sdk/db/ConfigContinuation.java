/*
 * Saves the state of a suspended AdDataRepository.loadProdInter call. On resumption it records the
 * result and calls that method again, passing itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
   public Object result;
   /**
    * The sign bit is set on each resume, and the lower bits are left as they were.
    */
   public int resumeState;
   public final AdDataRepository owner;

   public ConfigContinuation(AdDataRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as a resumption
      this.resumeState |= Integer.MIN_VALUE;
      // Handing itself back lets loadProdInter pick up the stored result from this object.
      return this.owner.loadProdInter(this);
   }
}
