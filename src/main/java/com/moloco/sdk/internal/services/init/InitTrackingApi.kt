/*
 * Reports the outcome of SDK init to a tracking endpoint chosen by region. The result is logged
 * first. The region is then mapped to a host fragment, and a URL is built carrying the package
 * name, a true or false status and, on failure, the error code. That URL is handed to
 * httpRequestClient.client.send. Exceptions thrown anywhere in this path are caught and logged
 * rather than passed to the caller.
 */
package com.moloco.sdk.internal.services.init

import android.net.Uri
import com.moloco.sdk.Region
import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.Success
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.HttpRequestClient

internal class InitTrackingApi(
    private val packageName: String?,
    private val httpRequestClient: HttpRequestClient
) {
    fun sendInitTracking(result: Result<Any?, Int?>?, region: Region) {
        try {
            logTrackingResult(result)

            // Any region outside the four listed maps to null, and the function returns without
            // sending anything, although the result has already been logged.
            val regionStr = when (region) {
                Region.US -> "us"
                Region.EU -> "eu"
                Region.APAC, Region.APAC2 -> "asia"
                else -> null
            } ?: return

            val url = "https://noti-{{region}}.sdk-tracking.example/sdk/init"
                .replace("{{region}}", regionStr)

            val uriBuilder = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("package_name", packageName)
                .appendQueryParameter(
                    "status",
                    if (result is Success) "true" else "false"
                )

            // For example, Failure(500) adds err_code=500, while a Failure whose error is null
            // adds no err_code parameter.
            val finalUrl = if (result is Failure && result.error != null) {
                uriBuilder.appendQueryParameter(
                    "err_code",
                    result.error.toString()
                )
            } else {
                uriBuilder
            }.build().toString()

            httpRequestClient.client.send(finalUrl)
        } catch (e: Exception) {
            MolocoLogger.error("InitTrackingApi", "invoke()", e)
        }
    }

    companion object {
        /**
         * A null result matches neither branch and logs nothing.
         */
        private fun logTrackingResult(result: Result<Any?, Int?>?) {
            when (result) {
                is Success -> MolocoLogger.debug("InitTrackingApi", "Reporting InitTracking success")
                is Failure -> MolocoLogger.debug("InitTrackingApi", "Reporting InitTracking failure: ${result.error}")
                else -> {}
            }
        }
    }
}
