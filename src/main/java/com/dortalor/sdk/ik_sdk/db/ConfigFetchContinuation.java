/*
 * Saves the state of a suspended AdDataRepository.loadBanner call. On resumption it records the
 * result and calls that method again, passing itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Only the sign bit is changed on resume; the other bits keep whatever value they held.
    */
   public int resumeState;
   public final AdDataRepository owner;

   public ConfigFetchContinuation(AdDataRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as a resumption
      this.resumeState |= Integer.MIN_VALUE;
      // Handing itself back lets loadBanner read the stored result from this object.
      return this.owner.loadBanner(this);
   }
}
