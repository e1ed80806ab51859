/*
 * Wraps one remote config value as text together with its source, and converts it on demand into a
 * boolean, a number or a string.
 */
package com.meltato.android.sdk.model.dto

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

data class SdkRemoteConfigDto(
    var value: String? = "",
    var source: Int = 0,
) {
    constructor(value: FirebaseRemoteConfigValue?): this(value?.asString(), value?.source ?: 0)
    /**
     * Any other value is stored through toString, so a null argument becomes the text "null".
     */
    constructor(any: Any? = "", source: Int = 0) : this(any.toString(), source)
    val boolean: Boolean?
        get() = try {
            value?.toBoolean()
        } catch (e: Exception) {
            null
        }
    val double: Double?
        get() = try {
            // Null or unparsable text gives 0.0 here, and the long getter likewise gives 0, while
            // boolean gives null only for a null value and otherwise true only for "true" in any
            // case.
            value?.toDoubleOrNull().let {
                if (value != null && it != null) it else 0.0
            }
        } catch (e: Exception) {
            null
        }
    val long: Long?
        get() = try {
            value?.toLongOrNull().let {
                if (value != null && it != null) it else 0L
            }
        } catch (e: Exception) {
            null
        }
    val string: String?
        get() = try {
            value
        } catch (e: Exception) {
            null
        }
}
