package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The SDK's bridge to its native library ("nativelib", loaded by NativeLibInitializer), which holds the
 * SDK's hidden configuration and keys. The library is not part of this tree, so it never loads here:
 * every native member throws UnsatisfiedLinkError and the callers take their own not-loaded / failure
 * branches (runCatching, null configs). Only the declarations the callers use; nothing is decoded here.
 *
 * [serializer] is the Room converters' store for what the app itself writes to the SDK database: without
 * the library it keeps plain Gson JSON (no cipher) and reads back only that.
 */
object SDKDataHolder {
    /** Set by NativeLibInitializer once System.loadLibrary succeeded; stays false here. */
    @JvmField
    var libraryLoaded: Boolean = false

    /**
     * Shared by Serializer; Gson is thread-safe, so one instance serves every converter.
     */
    private val gson = Gson()

    /** Reads an SDK config value (hidden in the config) as [type]: needs the native library. */
    @JvmStatic
    fun <T> getObjectSdk(value: String?, type: Class<T>): T? = type.cast(decodeObject(value ?: "", type.name))

    /** Reads a remote-config value (hidden) as [type]: needs the native library. */
    @JvmStatic
    fun <T> getObject(value: String?, type: Class<T>): T? = type.cast(decodeObject(value ?: "", type.name))

    /** The same for a generic type (a list of DTOs): the library decodes it by the type's name. */
    @JvmStatic
    fun getObjectSdk(value: String?, type: java.lang.reflect.Type): Any? = decodeObject(value ?: "", type.typeName)

    @JvmStatic
    external fun getDefaultString(value: String): String?

    @JvmStatic
    private external fun decodeObject(value: String, typeName: String): Any?

    @JvmStatic
    fun encryptObjectDb(data: Any?, typeOfT: Type): String = serializer.encryptObjectDb(data, typeOfT)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getObjectDb(jsonString: String?, typeOfT: Type): T? = serializer.getObjectDb(jsonString, typeOfT) as T?

    @JvmField
    val serializer = Serializer()

    class Serializer {
        // Null data is stored as an empty string, which getObjectDb reads back as null, so null
        // survives a round trip.
        fun encryptObjectDb(data: Any?, typeOfT: Type): String = if (data == null) "" else gson.toJson(data, typeOfT)

        fun getObjectDb(jsonString: String?, typeOfT: Type): Any? =
            if (jsonString.isNullOrEmpty()) null else gson.fromJson<Any?>(jsonString, typeOfT)
    }

    /** The keys of the push payload and screens, held by the native library. */
    object FFun {
        val cFlag: String get() = key(0)
        val ctClKey: String get() = key(1)
        val cActCLNKey: String @JvmName("cActCLNKeyValue") get() = key(2)

        fun getCActCLNKey(): String = key(2)
        fun firstKey(): String = key(3)
        fun secondKey(): String = key(4)
        fun thirdKey(): String = key(5)
        fun getExtraKey(): String = key(6)

        /** Whether a push value is blocked; [default] answers while the library is not loaded. */
        fun isBlocked(value: String, default: Boolean): Boolean = if (!libraryLoaded) default else blocked(value)

        external fun pxx()

        /**
         * The slots are fixed: each accessor above reads its own index, and cActCLNKey and
         * getCActCLNKey share index 2.
         */
        private external fun key(index: Int): String

        private external fun blocked(value: String): Boolean
    }
}
