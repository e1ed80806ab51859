/*
 * Bundles the Json decoder used to parse bid responses with a MultiRoleHandler created with
 * argument 5.
 */
package com.moloco.sdk.internal.ortb

import app.ui.MultiRoleHandler
import kotlinx.serialization.json.Json

internal class OrtbContext(val json: Json) {
    val cache = MultiRoleHandler(5)
}
