/*
 * Decodes a JSON bid response payload into a BidResponseModel, then passes it to
 * PriceMacroReplacer so each bid's auction price macros are filled in. The result is a Success or
 * a Failure rather than a thrown exception.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.Success
import com.moloco.sdk.internal.ortb.model.BidResponseModel
import kotlinx.serialization.decodeFromString

/**
 * Parses the bid response payload and substitutes the auction price macro in its bids.
 */
internal class ParseResponseFunction(
    private val context: OrtbContext,
    private val payload: String,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun invoke(): Result<BidResponseModel> {
        return try {
            val responseModel = context.json.decodeFromString<BidResponseModel>(payload)
            Success(PriceMacroReplacer.applyAuctionPrice(responseModel))
        } catch (e: Exception) {
            // Any exception from decoding or macro replacement becomes a Failure carrying the
            // exception's toString text.
            Failure(e.toString())
        }
    }
}
