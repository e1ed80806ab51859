package com.dortalor.android.sdk.ads.model

/**
 * Simple data class to represent an ad loading error.
 * Returned to callbacks like onAdFailedToLoad.
 */
data class DortaLorAdError(

    /** Human-readable message describing the error. */
    var message: String,

    /** Error code. */
    var code: Int

)
