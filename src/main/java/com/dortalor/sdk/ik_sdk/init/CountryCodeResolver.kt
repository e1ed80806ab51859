/*
 * Finds a lowercase country code by running SIM, network and context lookups concurrently and
 * taking the first non-blank answer in that fixed order, with "ik_ukn" as the fallback.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

/**
 * Transport-wrapper: resolve country code từ SIM / network / context.
 */
internal class CountryCodeResolver(private val context: Context) {

    suspend operator fun CoroutineScope.invoke(): String {
        val simDeferred = async { SimCountryLookup(context).invoke() }
        val networkDeferred = async { NetworkCountryLookup(context).invoke() }
        val contextDeferred = async { ContextSuspendTask(context, null).invoke(this, null) as String? }

        // A throw from any await discards all three answers, so the result becomes "ik_ukn".
        // Example: SIM "" and network "VN" give "vn".
        val country = try {
            val simCountry = simDeferred.await()?.takeIf { it.isNotBlank() }
            val networkCountry = networkDeferred.await()?.takeIf { it.isNotBlank() }
            val ctxCountry = contextDeferred.await()?.takeIf { it.isNotBlank() }
            simCountry ?: networkCountry ?: ctxCountry
        } catch (e: Throwable) {
            null
        }?.lowercase(Locale.ROOT)

        return if (!country.isNullOrBlank()) country else "ik_ukn"
    }
}
