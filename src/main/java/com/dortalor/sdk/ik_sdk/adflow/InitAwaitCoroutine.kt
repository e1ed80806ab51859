package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.sdk.ik_sdk.ads5.AdManager
import kotlinx.coroutines.CompletableDeferred

 /**
  * Suspends until AdManager reports load success or failure, with no timeout of its own.
  */
 suspend fun awaitInit(continuation: CompletableDeferred<Boolean>): Boolean {
    AdManager.initialize(AdCallbackHolder(continuation))
    return continuation.await()
  }
