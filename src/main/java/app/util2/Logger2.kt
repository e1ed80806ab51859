/*
 * Collects stateless top-level helpers grouped by purpose. One group turns a UrlBuilder into text:
 * appendUrl picks a layout per protocol name and relies on getAuthority and getEncodedPath, while
 * setEncodedPath splits a path into segments that getEncodedPath joins back. Another group asks a
 * list of ImageTypeParser objects about the same stream or buffer in turn, rewinding the input
 * after each parser and stopping at the first definite answer. The remaining helpers do layout
 * offset and scale math, precondition checks, serializer lookup with a built-in fallback, byte
 * copying into a ChunkBuffer and reflective GlideModule creation.
 */
@file:JvmName("Logger2")

package app.util2

import android.content.Context
import app.serialization.ClassSerializer
import app.serialization.SerializerRegistry
import bytes.ByteBufferCopy
import chunk.ChunkBuffer
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.module.GlideModule
import com.moloco.sdk.internal.publisher.nativead.ui.templates.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.z_2
import common.DataUsageClickListener
import app.unsigned.AdFormatRequirement
import app.unsigned.ResultFailure
import imageparser.ImageTypeParser
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.i0_2
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import platform.ReflectionUtils
import pool.ArrayPool
import scale.ScaleType
import app.ui.MultiRoleHandler
import app.util3.AppUtils
import stream.RecyclableStream
import text.EncodingTable
import typeinfo.TypeInfo
import urlencode.QueryEncoder
import urlencode.UrlBuilder
import urlencode.UrlPaths

// #region findTemplate
fun findTemplate(assets: d0_2, callback: Function1<Any?, Any?>): m_2? {
        // The cast is to a nullable type, so a null entry at index 1 makes the function return
        // null.
        val imageAsset = assets.b[1] as z_2? ?: return null
        return m_2(
            imageAsset.d, DataUsageClickListener.createImage(imageAsset, callback)
        )
    }
// #endregion

// #region appendUrl
    fun appendUrl(url: UrlBuilder, builder: StringBuilder): Unit = with(url) {
    // The scheme is written first in every case, and each branch below decides the separator and
    // what follows it.
    builder.append(protocol.name)
    when (protocol.name) {
        "file" -> {
            val host = host
            val encodedPath = getEncodedPath(url)

            builder.append("://")
            builder.append(host)

            if (!encodedPath.startsWith('/')) builder.append('/')
            builder.append(encodedPath)
        }

        "mailto" -> {
            // For mailto the user part is written as "user:password@" (password only when a user
            // is present), and path, query and fragment are not written at all.
            val user = buildString {
                user?.let { user ->
                    append(user)
                    password?.let { password ->
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            }
            val host = host

            builder.append(":")
            builder.append(user)
            builder.append(host)
        }

        else -> {
            builder.append("://")
            builder.append(getAuthority(url))

            val encodedPath = getEncodedPath(url)
            val encodedParameters = url.parameters
            val encodedTrailingQuery = url.trailingQuery

            if (!encodedPath.isBlank() && !encodedPath.startsWith(
                    "/", ignoreCase = false
                )
            ) {
                builder.append('/')
            }

            builder.append(encodedPath)

            // The trailingQuery flag forces a '?' even when there are no parameters.
            if (!encodedParameters.values.isEmpty() || encodedTrailingQuery) {
                builder.append("?")
            }

            encodedParameters
                .entries()
                .flatMap { (key, values) ->
                    if (values.isEmpty()) {
                        // A key with no values still appears once, paired with a null value, so it
                        // is not lost from the query.
                        listOf(AdFormatRequirement(key, null))
                    } else {
                        values.map { value -> AdFormatRequirement(key, value) }
                    }
                }
                .joinTo(builder, separator = "&", transform = QueryEncoder.INSTANCE)

            // Only this branch writes the fragment; file and mailto output never includes it.
            if (url.fragment.isNotEmpty()) {
                builder.append('#')
                builder.append(url.fragment)
            }
        }
    }
}
// #endregion

// #region containsLetters
    fun containsLetters(s: String): Boolean {
    for(i in s.indices) {
        val ch = s[i]
        // Any char at or above code 128 counts, even if it is not a letter, so "123" gives false
        // but "é9" gives true.
        if(ch.code >= 128 || ch.isLetter())
            return true
    }
    return false
}
// #endregion

// #region computeSpacedOffset
fun computeSpacedOffset(start:Float, spacing:Float, count: Int) = start + spacing * (max(0, count - 1))
// #endregion

// #region computeCenteredOffset
fun computeCenteredOffset(start:Float, size:Float, count:Int) = if(count > 0) start + size / 2f else start
// #endregion

// #region computeStartOffset
fun computeStartOffset(defaultOffset: Float, base:Float, size:Float, count: Int) = if(count > 0) base + size / 2f else defaultOffset
// #endregion

// #region requireNonNull
fun requireNonNull(obj:Any?, message: String) {
    // A check that throws NullPointerException with the caller's message when the object is null,
    // and otherwise does nothing.
    if(obj == null)
        throw NullPointerException(message)
}
// #endregion

// #region checkArgument
fun checkArgument(value:Boolean, message:String) {
    if(!value)
        throw IllegalArgumentException(message)
}
// #endregion

// #region checkHyphenAt
fun checkHyphenAt(index: Int, input: String) {
    // An index outside the string throws StringIndexOutOfBoundsException before the hyphen check
    // runs.
    val char = input[index]
    if (char != '-') {
        throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '$char'")
    }
}
// #endregion

// #region calculateScale
fun calculateScale(inSize: Int, outSize: Int, dstWidth: Int, dstHeight: Int, scaleType: ScaleType): Double {
    // Double division by a zero inSize or outSize yields Infinity or NaN rather than an exception.
    val widthPercentage = dstWidth / inSize.toDouble()
    val heightPercentage = dstHeight / outSize.toDouble()

    // With inSize 200, outSize 100 and a 100x100 destination the ratios are 0.5 and 1.0, so
    // FIT_CENTER and CENTER_INSIDE return 0.5 and FILL returns 1.0.
    return when (scaleType) {
        ScaleType.FIT_CENTER, ScaleType.CENTER_INSIDE -> min(widthPercentage, heightPercentage)
        ScaleType.FILL -> max(widthPercentage, heightPercentage)
    }
}
// #endregion

// #region createFailure
fun createFailure(exception: Throwable): ResultFailure {
    return ResultFailure(exception)
}
// #endregion

// #region dpToPx
fun dpToPx(dp: Float, context: Context): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 rounds positive results to the nearest pixel: 10dp at density 2.625 gives 26.75,
    // then 26; negative results are truncated toward zero.
    return (dp * density + 0.5f).toInt()
}
// #endregion

// #region writeEncodedLong
fun writeEncodedLong(value: Long, offset: Int, dst: ByteArray, part: Int, stylLen: Int) {
    var offset = offset
    // start and end are byte positions, where 0 is the least significant byte; part 0 with stylLen
    // 8 gives start 7 and end 0, so all eight bytes are written as 16 output bytes.
    val start = 7 - part
    val end = 8 - stylLen
    // For example part 7 with stylLen 0 gives start 0 and end 8, so nothing is written; otherwise
    // dst needs 2*(start-end+1) bytes free after offset.
    if (end > start) return

    // Each byte is written as two table-encoded bytes, from the byte at `start` down to `end`
    var pos = start
    while (true) {
        // pos shl 3 is pos times 8, which shifts the chosen byte down to the low eight bits.
        val byteIndex = (value shr (pos shl 3)).toInt() and 0xFF
        val twoChars = EncodingTable.table[byteIndex]
        dst[offset++] = (twoChars shr 8).toByte()
        dst[offset++] = twoChars.toByte()
        if (pos == end) break
        --pos
    }
}
// #endregion

// #region getAuthority
fun getAuthority(url: UrlBuilder): String {
    return buildString {
        val user = buildString {
            url.user?.let { user ->
                append(user)
                url.password?.let { password ->
                    append(':')
                    append(password)
                }
                append("@")
            }
        }

        append(user)
        append(url.host)
        val port = url.port
        // A zero port or the protocol's default port is left out, so only a non-default port such
        // as 8080 adds ":8080" after the host.
        if (port != 0 && port != url.protocol.defaultPort) {
            append(":")
            append(url.port.toString())
        }
    }
}
// #endregion

// #region setEncodedPath
fun setEncodedPath(url: UrlBuilder, newValue: String) {
    url.pathSegments = when {
        newValue.isBlank() -> emptyList()
        // Splitting keeps empty segments, so "/a/b" becomes ["", "a", "b"], which getEncodedPath
        // joins back into "/a/b".
        newValue == "/" -> UrlPaths.ROOT
        else -> newValue
            .split('/')
            .toMutableList()
    }
}
// #endregion

// #region getEncodedPath
fun getEncodedPath(url: UrlBuilder): String = when {
    url.pathSegments.isEmpty() -> ""
    // A single empty segment means the root path, so it is written as "/".
    url.pathSegments.size == 1 -> url.pathSegments.first().ifEmpty { "/" }
    else -> url.pathSegments.joinToString("/")
}
// #endregion

// #region getOrientation
// Returns -1 when no parser can tell the orientation
@Throws(IOException::class)
fun getOrientation(parsers: ArrayList<ImageTypeParser>, `is`: InputStream?, byteArrayPool: ArrayPool): Int {
    if (`is` == null) {
        return -1
    }
    // Streams without mark support are wrapped, so that every parser can be given the same
    // starting bytes through mark and reset.
    val `is`: InputStream = if (!`is`.markSupported()) {
        RecyclableStream(`is`, byteArrayPool)
    } else {
        `is`
    }
    // 5 MB mark limit
    `is`.mark(5242880)
    var result = -1
    for (type in parsers) {
        try {
            result = type.getOrientation(`is`, byteArrayPool)
        } finally {
            // The reset runs in finally, so the next parser starts from the mark even after a
            // throw, and the exception still propagates; if a parser read past the 5 MB mark
            // limit, the stream's reset may fail with an IOException.
            `is`.reset()
        }
        // The first parser that gives an orientation other than -1 wins, and the later parsers are
        // not asked.
        if (result != -1) {
            break
        }
    }
    return result
}
// #endregion

// #region getImageType
@Throws(IOException::class)
fun getImageType(parsers: ArrayList<ImageTypeParser>, `is`: InputStream?, byteArrayPool: ArrayPool): ImageType {
    if (`is` == null) {
        return ImageType.UNKNOWN
    }
    // Same mark and reset scheme as getOrientation, but it stops at the first result that is not
    // UNKNOWN.
    val `is`: InputStream = if (!`is`.markSupported()) {
        RecyclableStream(`is`, byteArrayPool)
    } else {
        `is`
    }
    // 5 MB mark limit
    `is`.mark(5242880)
    var result = ImageType.UNKNOWN
    for (type in parsers) {
        try {
            result = type.getType(`is`)
        } finally {
            `is`.reset()
        }
        if (result != ImageType.UNKNOWN) {
            break
        }
    }
    return result
}
// #endregion

// #region getImageTypeFromBuffer
@Throws(IOException::class)
fun getImageTypeFromBuffer(parsers: ArrayList<ImageTypeParser>, buffer: ByteBuffer?): ImageType {
    if (buffer == null) {
        return ImageType.UNKNOWN
    }
    var result = ImageType.UNKNOWN
    for (parser in parsers) {
        try {
            result = parser.getTypeFromBuffer(buffer)
        } finally {
            // The buffer is rewound to position 0, not to whatever position the caller handed in.
            buffer.position(0)
        }
        if (result != ImageType.UNKNOWN) {
            break
        }
    }
    return result
}
// #endregion

fun createSerializer(handler: MultiRoleHandler, type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<*>? {
    val kc = ReflectionUtils.toKClass(type)
    val isNullable = type.isMarkedNullable
    // A star projection has a null type, so requireNotNull throws IllegalArgumentException for it.
    val argSerializers = type.arguments.map { typeProjection ->
        requireNotNull(typeProjection.type) { "Star projections in type arguments are not allowed, but had ${typeProjection.type}" }
    }

    // The cache is chosen by nullability and by whether the type has arguments.
    var rootClassSerializer: KSerializer<*>? = when {
        argSerializers.isEmpty() -> when (isNullable) {
            false -> SerializerRegistry.classCache.lookup(kc)
            true -> SerializerRegistry.nullableClassCache.lookup(kc)
        }
        else -> {
            val cached: Any? = when (isNullable) {
                false -> SerializerRegistry.parametrizedCache.lookupParametrized(kc, argSerializers)
                true -> SerializerRegistry.nullableParametrizedCache.lookupParametrized(kc, argSerializers)
            }
            // A failed lookup comes back as a failure result
            if (cached is ResultFailure) null else cached as KSerializer<*>?
        }
    }

    if (rootClassSerializer != null) return rootClassSerializer

    val builtinSerializer: KSerializer<*>? = when {
        argSerializers.isEmpty() -> AppUtils.findSerializer(kc)
            ?: if (ReflectionUtils.isInterface(kc)) ClassSerializer(kc) else null
        else -> {
            // If serializers for the type arguments cannot be found, the whole lookup returns
            // null.
            val typeArgumentsSerializers =
                AppUtils.typeArgumentSerializers(handler, argSerializers, failOnMissingTypeArgSerializer) ?: return null
            AppUtils.builtinSerializer(kc, typeArgumentsSerializers) { argSerializers[0].classifier }
                ?: if (ReflectionUtils.isInterface(kc)) ClassSerializer(kc) else null
        }
    }

    // Nullability is applied only to the fallback result; the cache lookups above are already
    // split by nullability.
    return when (builtinSerializer) {
        null -> null
        else -> if (isNullable) AppUtils.makeNullable(builtinSerializer) else builtinSerializer
    }
}

/**
 * Wraps a reflective failure in a RuntimeException; the Nothing return type lets the catch
 * branches in instantiateModule leave module unassigned.
 */
fun throwInstantiationError(c: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $c", e)
}

/**
 * Rethrows the wrapped exception when the receiver is a ResultFailure, and does nothing for any
 * other value.
 */
fun <T> T.throwOnFailure() {
    if (this is ResultFailure)
        throw exception
}


// #region createTypeInfo
fun createTypeInfo(
    reifiedType: Type,
    kClass: kotlin.jvm.internal.g,
    kotlinType: i0_2
): TypeInfo = TypeInfo(reifiedType, kClass, kotlinType)
// #endregion

// #region writeBuffer
fun ChunkBuffer.writeBuffer(source: ByteBuffer) {
    val rem = source.remaining()
    val c = writePosition
    val available = limit - c

    // The space check runs before any copying, so on failure neither the source nor the chunk is
    // changed; e.g. writePosition 10, limit 16 and 8 bytes remaining throws.
    if (available < rem) {
        throw InsufficientSpaceException(
            "Not enough free space to write buffer content of $rem bytes, available $available bytes."
        )
    }

    val memory = memory
    // Array-backed, writable buffers are copied directly from their backing array starting at
    // arrayOffset plus position; other buffers go through a memory slice and put.
    if (source.hasArray() && !source.isReadOnly) {
        val array = source.array()
        val arrayOffset = source.arrayOffset()
        val srcPosition = arrayOffset + source.position()
        val newRemaining = source.remaining()
        val newSrc = ByteBuffer.wrap(array, srcPosition, newRemaining).slice().order(ByteOrder.BIG_ENDIAN)
        ByteBufferCopy.copy(newSrc, memory, 0, newRemaining, c)
        // The array copy does not move the source, so its position is set to the limit by hand to
        // mark all bytes as consumed, as put does in the other branch.
        source.position(source.limit())
    } else {
        DataUsageClickListener.sliceForWrite(memory, c, source.remaining()).put(source)
    }

    // Commits exactly the byte count measured before the copy.
    commitWritten(rem)
}
// #endregion

fun instantiateModule(metadataGlideModuleName: String): GlideModule {
    val clazz: Class<*> = try {
        Class.forName(metadataGlideModuleName)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    var module: Any
    try {
        // A no-arg constructor is required; a missing or inaccessible one, or one that throws,
        // ends in a RuntimeException through throwInstantiationError.
        module = clazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwInstantiationError(clazz, e)
    } catch (e: IllegalAccessException) {
        throwInstantiationError(clazz, e)
    } catch (e: NoSuchMethodException) {
        throwInstantiationError(clazz, e)
    } catch (e: InvocationTargetException) {
        throwInstantiationError(clazz, e)
    }
    // The class loads and builds an object, but the object must still implement GlideModule, or a
    // RuntimeException is thrown.
    if (module !is GlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}
