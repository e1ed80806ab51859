/*
 * Carries metadata for an error; its only field, mtid, may be null.
 */
package com.moloco.sdk.internal.error

internal data class ErrorMetadata(
    val mtid: String?
)
