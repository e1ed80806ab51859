/*
 * Gathers unrelated static helpers: builders that join a prefix with a value, lookups from integer
 * codes to names, Parcel and protobuf helpers, Sentry integration and cache-directory checks, and
 * null-parameter guards. The object keeps no fields of its own; registerIntegration writes to the
 * storage returned by p2_2.b(), and isOnMainThread reads the calling thread.
 */
package app.util

import android.os.Looper
import android.os.Parcel
import com.explorestack.protobuf.StringValue
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import io.bidmachine.media3.common.util.Log
import io.sentry.Integration
import io.sentry.a1_2
import io.sentry.config.d_2
import io.sentry.e0_2
import io.sentry.p2_2
import io.sentry.r2_2
import io.sentry.util.f
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.m_2
import kotlinx.serialization.descriptors.SerialDescriptor
import of.ElementEncoder
import okio.Path as OkioPath

object SdkInteropUtils {
    @JvmStatic
    fun appendPath(
        path: OkioPath,
        prefix: String,
    ): String = StringBuilder(prefix).append(path).toString()

    @JvmStatic
    fun isInvalidState(value: Int): Boolean =
        when (value) {
            1 -> false
            2 -> false
            3 -> false
            4 -> true
            5 -> true
            else -> throw NullPointerException()
        }

    @JvmStatic
    fun appendStringAndChar(
        suffix: Char,
        prefix: String,
        text: String,
    ): String = StringBuilder(prefix).append(text).append(suffix).toString()

    /**
     * Returns the builder rather than a String, so callers can keep appending. Total comes before
     * index: prefix "[", total 3, separator "/", index 1 and suffix "]" give [3/1].
     */
    @JvmStatic
    fun buildIndexedExpression(
        total: Int,
        index: Int,
        prefix: String,
        separator: String,
        suffix: String,
    ): StringBuilder = StringBuilder(prefix).append(total).append(separator).append(index).append(suffix)

    /**
     * Splits the stored value on commas without trimming, so "a, b" gives "a" and " b"; when
     * pref.a returns null the result is an empty list.
     */
    @JvmStatic
    fun getStringList(
        pref: d_2,
        key: String,
    ): List<String> = pref.a(key)?.let { Pattern.compile(",").split(it).asList() } ?: emptyList()

    @JvmStatic
    fun registerIntegration(integration: Integration) {
        val storage = p2_2.b()
        val name = integration.a()
        f.b(name, "integration is required.")
        storage.a.add(name)
    }

    @JvmStatic
    fun tokenTypeName(type: Int): String =
        when (type) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }

    @JvmStatic
    fun appendErrorCode(
        code: IKSdkErrorCode,
        prefix: String,
    ): String = StringBuilder(prefix).append(code).toString()

    /**
     * Attaches an AtProtobuf tag as a property on the descriptor builder and then builds it, so
     * tag 2 yields a descriptor carrying field tag 2.
     */
    @JvmStatic
    fun tagProperty(
        tag: Int,
        builder: FieldDescriptor.Builder,
    ): FieldDescriptor = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    /**
     * Output order is firstSuffix, first, secondSuffix, second: first 3, second 4, firstSuffix
     * "w=" and secondSuffix ",h=" give w=3,h=4.
     */
    @JvmStatic
    fun concatIntStrings(
        first: Int,
        second: Int,
        firstSuffix: String,
        secondSuffix: String,
    ): String = StringBuilder(firstSuffix).append(first).append(secondSuffix).append(second).toString()

    @JvmStatic
    fun writeFlag(
        dest: Parcel,
        prefix: Int,
        value: Boolean,
    ) {
        // Writes two ints, the prefix and then 1 or 0 for the flag, so a reader must take them
        // back in that same order.
        dest.writeInt(prefix)
        dest.writeInt(if (value) 1 else 0)
    }

    @JvmStatic
    fun logMessageWithTag(
        prefix: String,
        message: String,
        tag: String,
    ) {
        Log.w(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun getCacheStrategyName(cacheStrategy: Int): String =
        when (cacheStrategy) {
            1 -> "LOCAL"
            2 -> "REMOTE"
            3 -> "DATA_DISK_CACHE"
            4 -> "RESOURCE_DISK_CACHE"
            5 -> "MEMORY_CACHE"
            else -> "null"
        }

    @JvmStatic
    fun logWarning(
        value: Int,
        prefix: String,
        tag: String,
    ) {
        Log.w(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeMapEntryProperty(
        map: ConcurrentHashMap<String, Any>,
        key: String,
        appendable: a1_2,
        prefix: String,
        logger: e0_2,
    ) {
        // A missing key gives null, and that null is still passed to x after the prefix has been
        // written.
        val value = map[key]
        appendable.w(prefix)
        appendable.x(logger, value)
    }

    /**
     * Uses the runtime class of the number, so a boxed Int gives java.lang.Integer followed by the
     * suffix.
     */
    @JvmStatic
    fun prefixWithClassName(
        suffix: String,
        value: Number,
    ): String = value.javaClass.name + suffix

    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun isOnMainThread(): Boolean =
        Thread.currentThread().id == Looper.getMainLooper().getThread().getId()

    @JvmStatic
    fun isCacheDirValid(
        cacheDirPath: String?,
        logger: e0_2,
    ): Boolean {
        // Null and empty paths are both logged at INFO and rejected, but a path made only of
        // spaces passes.
        if (cacheDirPath == null || cacheDirPath.isEmpty()) {
            logger.j(r2_2.INFO, "No cached dir path is defined in options.")
            return false
        }
        return true
    }

    // Throws the standard parameter-is-null exception when the flag is zero
    @JvmStatic
    fun throwParameterNullIfZero(
        value: Int,
        parameterName: String,
    ) {
        if (value == 0) {
            val e = NullPointerException(m_2.i(parameterName))
            m_2.j(e, m_2::class.java.name)
            throw e
        }
    }

    /**
     * Removes every occurrence of the three words anywhere in the simple class name, so a class
     * named SentryHttpInterceptor becomes Http.
     */
    @JvmStatic
    fun getIntegrationName(integration: Integration): String =
        integration
            .javaClass
            .simpleName
            .replace("Sentry", "")
            .replace("Integration", "")
            .replace("Interceptor", "")

    /**
     * Copies value into a builder and merges other over it; buildPartial skips the required-field
     * check that build would perform.
     */
    @JvmStatic
    fun mergeStringValue(
        value: StringValue,
        other: StringValue,
    ): StringValue = StringValue.newBuilder(value).mergeFrom(other).buildPartial()

    @JvmStatic
    fun shouldEncodeElement(
        encoder: ElementEncoder,
        encoderName: String,
        descriptor: SerialDescriptor,
        descriptorName: String,
        elementDescriptor: SerialDescriptor,
    ): Boolean {
        m_2.f(encoder, encoderName)
        m_2.f(descriptor, descriptorName)
        return encoder.shouldEncode(elementDescriptor)
    }
}
