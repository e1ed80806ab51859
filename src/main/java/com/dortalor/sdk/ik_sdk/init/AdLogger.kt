package com.dortalor.sdk.ik_sdk.init

import android.util.Log

/**
 * The SDK's logger (lazy messages: the text is built only when logging is on). SdkLog beside it
 * formats the tagged messages. Logging is on in debug use only: [enabled].
 */
object AdLogger {
    const val TAG = "IKSdk"

    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun log(level: Int, prefix: String, tag: String, force: Boolean, msg: () -> String) {
        // force logs even when logging is disabled. When a message is skipped, msg is never
        // called, so its text is never built.
        if (!enabled && !force) return
        // An empty tag falls back to TAG. runCatching keeps a throwing Log.println from ever
        // reaching the caller.
        runCatching { Log.println(level, tag.ifEmpty { TAG }, formatMessage(prefix, "", msg())) }
    }

    @JvmStatic
    fun log(tag: String, msg: () -> String) = log(Log.DEBUG, "", tag, false, msg)

    @JvmStatic
    fun logValue(level: Int, prefix: String, tag: String, force: Boolean, msg: () -> String) =
        log(level, prefix, tag, force, msg)

    @JvmStatic
    fun d(tag: String, msg: () -> String) = log(Log.DEBUG, "", tag, false, msg)

    @JvmStatic
    fun logD(tag: String, msg: () -> String) = log(Log.DEBUG, "", tag, false, msg)

    @JvmStatic
    fun logE(tag: String, msg: () -> String) = log(Log.ERROR, "", tag, false, msg)

    /** "prefix tag: message", leaving out the empty parts. */
    @JvmStatic
    fun formatMessage(prefix: String?, tag: String?, message: String?): String =
        listOf(prefix, tag).filter { !it.isNullOrEmpty() }.joinToString(" ").let {
            // For example, ("A", "", "msg") gives "A: msg", and (null, null, "msg") gives "msg".
            if (it.isEmpty()) message.orEmpty() else "$it: ${message.orEmpty()}"
        }
}
