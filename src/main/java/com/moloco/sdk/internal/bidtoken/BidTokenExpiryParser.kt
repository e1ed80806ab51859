/*
 * Reads the expiry claim from a bid token by Base64-decoding its payload segment and parsing it as
 * JSON, and turns any exception on the way into a failed result whose reason is -1.
 */
package com.moloco.sdk.internal.bidtoken

import android.util.Base64
import com.moloco.sdk.internal.ApiError
import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.Success
import org.json.JSONObject

internal class BidTokenExpiryParser(
    private val token: String
) {
    fun parse(): Result<TokenExpiry, ApiError> {
        return try {
            // "<prefix>:${base64(header)}.${base64(payload)}"
            val parts = token.split(":")
            // Takes the second colon-separated part and then its second dot-separated part; a
            // token without either separator throws an index exception, which the catch below
            // turns into a failure.
            val payload = parts[1].split(".")[1]

            // base64(payload)
            val decodedPayload : ByteArray = android.util.Base64.decode(payload, Base64.DEFAULT)
            val decodedString = decodedPayload.toString(charset = Charsets.UTF_8)
            val json = JSONObject(decodedString)
            val exp = json.getLong("exp")
            Success(TokenExpiry(expiration = exp))
        } catch (e: Exception) {
            Failure(ApiError(message = e.toString(), reason = -1))
        }
    }
}
