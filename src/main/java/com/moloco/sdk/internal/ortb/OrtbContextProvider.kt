/*
 * Builds a new OrtbContext on every call, each one holding the Json instance from JsonHolder.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.JsonHolder

internal object OrtbContextProvider : () -> OrtbContext {
    override fun invoke(): OrtbContext =
        OrtbContext(
            json = JsonHolder.json,
        )
}
