/*
 * Bridges the ad load listener to a deferred: a successful load completes it with true and a
 * failure with false; only the first completion takes effect.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CompletableDeferred

 class AdCallbackHolder(private val continuation: CompletableDeferred<Boolean>) : AdLoadListener {
  override fun onAdLoaded() {
    continuation.complete(true)
  }

  override fun onAdLoadFail(error: IKAdError) {
    continuation.complete(false)
  }
}
