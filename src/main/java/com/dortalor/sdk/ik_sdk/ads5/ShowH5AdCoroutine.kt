/*
 * Builds a BillingHolder from the holder's H5 interstitial view inside a child scope, and does
 * nothing when no view is set.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.show.BillingHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.showH5Ad(host: ObserverHolder) {
    host.interAdH5View?.let { inter ->
        coroutineScope { 
            BillingHolder(inter)
        }
    }
}
