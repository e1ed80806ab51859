package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.sdk.ik_sdk.ads5.AdManager
import kotlinx.coroutines.CompletableDeferred

 /**
  * Suspends until AdManager reports the interstitial's load success or failure, with no timeout of its own.
  */
 suspend fun awaitInit(continuation: CompletableDeferred<Boolean>): Boolean {
    AdManager.loadAd("ik_native_ct_it", AdCallbackHolder(continuation))
    return continuation.await()
  }
