package com.dortalor.android.sdk.data.dto.pub

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** One remote-config value as the SDK hands it to the app (kept as text; Gson stores it as such). */
class IKRemoteConfigValue(private val value: String?, val source: Int = 0) {
    constructor(value: FirebaseRemoteConfigValue) : this(runCatching { value.asString() }.getOrNull(), value.source)

    fun getValue(): String? = value

    fun asString(): String = value ?: ""

    /**
     * Only "true" in any case, or "1", counts as true; null and anything else are false.
     */
    fun asBoolean(): Boolean = value.equals("true", true) || value == "1"

    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    /**
     * Truncates the Long: 4294967297 becomes 1.
     */
    fun asInt(): Int = asLong().toInt()

    override fun toString(): String = asString()
}
