/*
 * Calls initApi.init up to three times and turns the outcome into a Result whose error is the API
 * error description. Each attempt, starting at attempt 0, is logged and recorded as an
 * sdk_perform_init_attempt metric with its result, and with the error code on failure. The first
 * success returns at once. A 4xx code other than the two exempt ones ends the loop with that
 * failure. Any other failure waits one second before the next attempt, and after the last attempt
 * the final failure is returned.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.InitResponse
import com.moloco.sdk.acm.AdMetrics
import com.moloco.sdk.acm.MetricsEvent
import com.moloco.sdk.internal.ApiError
import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.Success
import com.moloco.sdk.publisher.MediationInfo
import kotlinx.coroutines.delay
import urlencode.ErrorCodes

internal class InitService(
    private val initApi: InitApi
) {
    suspend fun initWithRetries(
        initKey: String?,
        mediationInfo: MediationInfo?
    ): Result<InitResponse, String> {
        // The result is always assigned inside the loop because maxAttempts is above zero, so it
        // is set by the time it is read after the loop.
        lateinit var result: Result<InitResponse, ApiError>
        var attempt = 0
        val maxAttempts = 3

        while (attempt < maxAttempts) {
            result = initApi.init(initKey, mediationInfo)
            when (val apiResult = result) {
                is Success -> {
                    MolocoLogger.info("InitService", "Init, successful in attempt(#$attempt)")
                    AdMetrics.record(
                        MetricsEvent("sdk_perform_init_attempt").apply {
                            addParam("result", "success")
                            addParam("attempt", attempt.toString())
                        }
                    )
                    return Success(apiResult.value)
                }
                is Failure -> {
                    val code = apiResult.error.code
                    AdMetrics.record(
                        MetricsEvent("sdk_perform_init_attempt").apply {
                            addParam("result", "failure")
                            addParam("attempt", attempt.toString())
                            addParam("reason", code.toString())
                        }
                    )
                    MolocoLogger.info("InitService", "Init attempt(#$attempt) failed with error: $code")
                    // Client errors (4xx) are not retried, except for the two codes checked here.
                    if (code != ErrorCodes.REQUEST_TIMEOUT.code && code != ErrorCodes.TOO_MANY_REQUESTS.code && code in 400..499) {
                        MolocoLogger.info("InitService", "Init response is non-retryable failure: $code")
                        return Failure(apiResult.error.description)
                    }
                }
            }
            // This wait runs after every retryable failure, including the third one.
            delay(1000)
            attempt++
        }

        // The cast holds because a success always returns inside the loop, so a loop that finishes
        // must have ended on a Failure.
        val errorDescription = (result as Failure).error.description
        MolocoLogger.info("InitService", "Moloco SDK Init failed after all retries: $errorDescription")
        return Failure(errorDescription)
    }
}
