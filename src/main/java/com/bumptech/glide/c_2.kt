/*
 * Gathers unrelated static helpers in one companion: parsing a VAST document from a stream or a
 * string, preparing native-ad assets and sorting the outcomes into media maps keyed by id, and
 * building a decoder and loader registry through a long fixed sequence of calls. Smaller helpers
 * run script calls on a CallbackRouter, keep saturating AtomicLong counters, parse unsigned
 * decimals, decode URL parameters, copy bytes out of a ReadBuffer, push a configuration into an
 * AssetManager by reflection and open a file write channel. c hands its bytes to b, d routes
 * assets to k and l, and h reports through f. The helpers share no state; e is the one place that
 * builds a single lazy loader and passes it to both of its preparation blocks.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Xml
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import animation.AnimationDecoderHelper
import bitmap.BitmapDecoderAdapter
import bitmap.BitmapDownsampler
import bitmap.BitmapFileEncoder
import bitmap.DefaultHeaderParser
import bitmap.DownsamplingDecoder
import bitmap.ExifHeaderParser
import bitmap.PlatformImageDecoder
import bitmap.VideoFrameDecoder
import app.callbacks.CallbackRouter
import builders.GrowableList
import bytes.ReadBuffer
import channels.ChannelJobs
import collect.Builders
import com.moloco.sdk.internal.publisher.l0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.v1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w1_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.BitmapBytesTranscoder
import compat.ConfigCompat
import decode.Decoder
import drawable.AnimatedDrawableDecoder
import drawable.PassThroughDecoder
import drawable.UriDrawableDecoder
import encoder.PairedEncoder
import extract.FrameExtractor
import factory.SharedFactory
import files.FileWriteBlock
import gif.AnimatedImage
import gif.GifBufferDecoder
import gif.GifFrameBitmapDecoder
import gif.GifStreamDecoder
import gifdecoder.FrameSequence
import http.DecodedParameters
import http.DecodedParametersImpl
import http.RawParameters
import http.UrlDecoding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import loader.AssetLoaderFactory
import loader.ContentLoaderFactory
import loader.FileLoaderFactory
import loader.RemoteUrl
import loader.SimpleLoaderFactory
import app.util2.Logger2
import mediastore.MediaStoreLoaderFactory
import memory.BufferCopies
import app.network.DeferredProvider
import radix.RadixChecks
import rewind.RewinderFactory
import support.Throwables
import transcode.AnimatedBytesTranscoder
import transcode.ResourceIdHandler
import vastxml.VastElement
import vastxml.XmlNames
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import org.xmlpull.v1.XmlPullParser

abstract class c_2 {
    companion object {

        /**
         * Click handling is added only when a callback exists; with null the modifier comes back
         * unchanged, so no click semantics or ripple are attached.
         */
        @JvmStatic
        fun a(modifier: Modifier, function: (() -> Unit)?): Modifier =
            if (function != null) modifier.clickable(onClick = function) else modifier

        @JvmStatic
        @Throws(Exception::class)
        fun b(stream: InputStream?): VastElement? {
            // A null stream fails with a bare Exception before any parser is created.
            if (stream == null) throw Exception()
            val parser = Xml.newPullParser()
            // With namespace processing off, prefixed names arrive raw in parser.name, so the VAST
            // match is left to XmlNames.matches instead of to namespace handling.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding lets the pull parser choose the encoding from the stream itself.
            parser.setInput(stream, null)
            var eventType = parser.next()
            // An input whose first event is already the end of the document counts as an error,
            // not as a document without VAST.
            if (eventType == XmlPullParser.END_DOCUMENT) throw Exception()

            // The scan stops at the first closing tag, so a VAST start tag is found only if it
            // comes before any element closes; a root <VAST> is found on the first event, while
            // <a><b/><VAST/></a> ends at </b> and returns null.
            while (eventType != XmlPullParser.END_TAG && eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && XmlNames.matches(parser.name, "VAST")) {
                    // VastElement receives the parser while it is positioned on the VAST start
                    // tag.
                    return VastElement(parser, 0)
                }
                eventType = parser.next()
            }
            // Null means the input was read without error but no VAST start tag came before a
            // closing tag.
            return null
        }

        @JvmStatic
        @Throws(Exception::class)
        fun c(s: String?): VastElement? {
            // TextUtils.isEmpty is true for both null and "", which makes the s!! below unable to
            // fail; this throw sits outside the try, so it is not logged.
            if (TextUtils.isEmpty(s)) {
                throw Exception()
            }
            var stream: InputStream? = null
            try {
                val charset = Charset.defaultCharset()
                stream = ByteArrayInputStream(s!!.toByteArray(charset))
                // A null from b is passed through unchanged; only thrown errors reach the catch.
                return b(stream)
            } catch (ex: Exception) {
                Logger2.instance.logException("VastXmlParser", ex)
                // The original exception is logged and then replaced by a bare Exception, so
                // callers get neither its message nor its cause.
                throw Exception()
            } finally {
                // Closing runs on every path, and a failure to close is only logged, so it never
                // replaces the result or the exception from the try.
                try {
                    stream?.close()
                } catch (ex: Exception) {
                    Logger2.instance.logException("VastXmlParser", ex)
                }
            }
        }

        @JvmStatic
        suspend fun d(
            asset: n_2,
            vastLoader: Lazy<*>
        ): Any {
            // Each asset subtype takes its own path: j and l_2 are wrapped at once with no I/O, k
            // goes through the media cache taken from the service locator, and m_2 goes to l.
            // vastLoader.value is read only in the m_2 branch, so whatever the Lazy builds is
            // created only when such an asset appears. Any other subtype ends in
            // NoWhenBranchMatchedException.
            return when (asset) {
                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.j -> v1_2(y_2(asset))
                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.k -> k(
                    asset,
                    com.moloco.sdk.service_locator.h.a()
                )

                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.l_2 -> v1_2(a0_2(asset))
                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.m_2 -> l(
                    asset,
                    vastLoader.value as f0_2
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        suspend fun e(
            list: List<*>,
            context: Context,
        ): Any {
            // The Lazy is made once here and handed to both blocks below; Kotlin's lazy runs its
            // initializer at most once, so the loader is built once per call, and never if no
            // block reads value.
            val vastLoader = lazy(DeferredProvider(context, 7))

            // Assets are split on their boolean b; the true group is the one whose failure aborts
            // the call, and a group with no members becomes an empty list.
            val groups = list.groupBy { (it as n_2).b }
            val required = groups[true] ?: emptyList()
            val optional = groups[false] ?: emptyList()

            // Only a failure while preparing the required assets aborts the whole set.
            val requiredResults = try {
                // Each coroutineScope call suspends until all of its children finish, so the
                // required block completes before the optional block starts.
                coroutineScope(w_2(required, vastLoader, null) as suspend CoroutineScope.() -> List<*>)
            } catch (ex: Exception) {
                // Any exception from the required block becomes a u1_2 carrying its text, and the
                // optional assets are then never prepared.
                return u1_2("required asset failed to prepare: $ex")
            }
            // There is no catch here, so an exception thrown out of the optional block leaves e;
            // only failures returned as results end up in errors.
            val optionalResults = coroutineScope(u_2(optional, vastLoader, null) as suspend CoroutineScope.() -> List<*>)

            // The maps are keyed by media.a.a; when two assets share a key, the later one in the
            // combined order replaces the earlier.
            val images = mutableMapOf<Int, y_2>()
            val videos = mutableMapOf<Int, z_2>()
            val gifs = mutableMapOf<Int, a0_2>()
            val vastAds = mutableMapOf<Int, b0_2>()
            val errors = mutableListOf<Pair<n_2, Any?>>()

            // Assets and results are paired by position, required first and then optional; zip
            // stops at the shorter list, so each block must return one result per asset in the
            // same order. For example 3 required and 2 optional assets yield 5 pairs.
            for (pair in required.zip(requiredResults) + optional.zip(optionalResults)) {
                val asset = pair.first as n_2
                val result = pair.second as w1_2
                // A u1_2 keeps its asset next to the value in a; a v1_2 is unwrapped and filed by
                // the subtype of its media.
                when (result) {
                    is u1_2 -> errors.add(Pair(asset, result.a))
                    is v1_2 -> {
                        when (val media = result.a as c0_2) {
                            is y_2 -> images[media.a.a] = media
                            is z_2 -> videos[media.a.a] = media
                            is a0_2 -> gifs[media.a.a] = media
                            is b0_2 -> vastAds[media.a.a] = media
                        }
                    }
                }
            }
            // Per-asset errors do not fail the whole outcome: once the required block has
            // returned, the result is always a v1_2 holding the four maps and the error list.
            return v1_2(d0_2(images, videos, gifs, vastAds, errors))
        }

        @JvmStatic
        fun f(router: CallbackRouter?) {
            // A null router makes this a no-op; otherwise the fixed script calls
            // nativeStorage.fireErrorEvent with the same message every time.
            router?.evaluateScript("nativeStorage.fireErrorEvent('internal error');")
        }

        @JvmStatic
        fun g(
            router: CallbackRouter?,
            funcToInvoke: String?,
            p1: String?,
            p2: String?,
        ) {
            // The function name and both values are placed into the script text exactly as given;
            // a null value is rendered by the string template as the text null, so g(r, "set",
            // "k", null) runs nativeStorage.set("k", "null");.
            router?.evaluateScript("nativeStorage.$funcToInvoke(\"$p1\", \"$p2\");")
        }

        @JvmStatic
        fun h(
            router: CallbackRouter?,
            vararg args: String?,
        ): Boolean {
            // True means an error event has already been sent and the caller should stop; false
            // means every check passed. A null router still goes through f, where the call does
            // nothing.
            if (router == null || router.released || router.getContext() == null) {
                f(router)
                return true
            }

            // Arguments are checked in order and the first null or empty one ends the check; h(r,
            // "a", "", "c") fires one error event and returns true without looking at "c".
            for (arg in args) {
                if (TextUtils.isEmpty(arg)) {
                    f(router)
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun i(cause: Throwable) {
            // This method always throws and never returns normally.
            var recovered: Throwable? = null
            try {
                // If b throws, the catch swallows that failure and the original cause is thrown; a
                // null result from b falls back to cause in the same way.
                recovered = io.ktor.utils.io.a0_2.b(cause, cause)
            } catch (ex: Throwable) {
                // Fall back to the original throwable.
            }
            throw recovered ?: cause
        }

        @JvmStatic
        fun AtomicLong.j(value: Long) {
            // Saturating add: once the value is Long.MAX_VALUE it is treated as unbounded and
            // never changes again.
            while (true) {
                val r = get()
                if (r == Long.MAX_VALUE) {
                    return
                }
                var u = r + value
                // A sum past Long.MAX_VALUE wraps to a negative number and is clamped, so
                // MAX_VALUE - 1 plus 5 stores MAX_VALUE.
                if (u < 0) {
                    u = Long.MAX_VALUE
                }
                // compareAndSet fails if another thread changed the value after get; the loop then
                // rereads and retries, so no concurrent addition is lost.
                if (compareAndSet(r, u)) {
                    return
                }
            }
        }

        @JvmStatic
        suspend fun k(
            asset: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.k,
            mediaCache: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.r_2,
        ): Any {
            val url = asset.d
            // The cache work runs on the IO dispatcher with url, mediaCache and a null third
            // argument, and the caller resumes with its result.
            val cacheResult = withContext(
                Dispatchers.IO,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.l_2(url, mediaCache, null)
                        as suspend CoroutineScope.() -> Any?
            ) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.k

            // Only a media.j result counts as success, giving a z_2 built from the asset and the
            // absolute path of the result's a; every other result becomes a u1_2 whose message
            // embeds the result's text.
            return if (cacheResult is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j) {
                val localPath = cacheResult.a.absolutePath
                v1_2(z_2(asset, localPath))
            } else {
                u1_2("media cache error: $cacheResult")
            }
        }

        @JvmStatic
        suspend fun l(
            asset: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.m_2,
            vastLoader: f0_2,
        ): Any {
            // The loader is called with asset.d, the fixed string "UNKNOWN_MTID" and false.
            val result = vastLoader.i(asset.d, "UNKNOWN_MTID", false) as w1_2

            // A v1_2 is rewrapped around a b0_2 that pairs the asset with the loaded render.a_2
            // value; a u1_2 loses its detail and gets a fixed message; anything else throws.
            return when (result) {
                is v1_2 -> {
                    v1_2(b0_2(asset, result.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2))
                }

                is u1_2 -> u1_2("failed to load vast ad")

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun GrowableList.m(): GrowableList {
            // checkMutable runs before readOnly is set, so it sees the list as it was before this
            // call.
            checkMutable()
            readOnly = true
            // An empty list is swapped for the shared GrowableList.EMPTY, so the caller may get a
            // different instance than the receiver; a nonempty list is returned itself, now
            // read-only.
            return if (length > 0) {
                this
            } else {
                GrowableList.EMPTY
            }
        }

        @JvmStatic
        fun n(
            glide: b_2,
            list: ArrayList<*>,
        ): h {
            // The bitmap store a_6, the array store d and the context c of b_2 are shared by
            // nearly every component built below.
            val bitmapStore = glide.a_6
            val glideContext = glide.c

            val applicationContext = glideContext.applicationContext

            // Order matters in this block of code.
            val featureFlags = glideContext.h
            val registry = com.bumptech.glide.h()

            val defaultParser = DefaultHeaderParser()
            val headerParsers = registry.g_3
            // The header parser list is changed while holding its own lock; the Exif parser is
            // added through k only on O_MR1 (API 27) and later.
            synchronized(headerParsers) {
                headerParsers.parsers.add(defaultParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.O_MR1) {
                registry.k(ExifHeaderParser())
            }
            val resources = applicationContext.resources
            // f is read only after both header parsers have been added, and the same result feeds
            // the GIF and animation decoders.
            val parsers = registry.f()
            val arrayStore = glide.d
            val gifBufferDecoder = GifBufferDecoder(applicationContext, parsers, bitmapStore, arrayStore)
            val parcelVideoDecoder = VideoFrameDecoder(bitmapStore, io.sentry.hints.e(27))
            // One downsampler is shared by the buffer, stream and ParcelFileDescriptor decoders
            // built from it.
            val downsampler = BitmapDownsampler(registry.f(), resources.displayMetrics, bitmapStore, arrayStore)
            val bufferDecoder: Decoder
            val streamDecoder: Decoder
            // The platform decoders are used only on P (API 28) or later and only when the flag
            // map holds c_2's class as a key; otherwise both paths use the shared downsampler. The
            // choice also reaches the BitmapDrawable entries below, which wrap these same two
            // decoders.
            if (sdkInt >= Build.VERSION_CODES.P && (featureFlags.flags as Map<*, *>).containsKey(c_2::class.java)) {
                streamDecoder = PlatformImageDecoder(1)
                bufferDecoder = PlatformImageDecoder(0)
            } else {
                bufferDecoder = DownsamplingDecoder(downsampler, 0)
                streamDecoder = BitmapDecoderAdapter(2, downsampler, arrayStore)
            }

            // The animated Drawable decoders for streams and buffers are added only from P onward.
            if (sdkInt >= Build.VERSION_CODES.P) {
                registry.d(
                    "Animation", InputStream::class.java, Drawable::class.java,
                    AnimatedDrawableDecoder(AnimationDecoderHelper(1, parsers, arrayStore), 1)
                )
                registry.d(
                    "Animation", ByteBuffer::class.java, Drawable::class.java,
                    AnimatedDrawableDecoder(AnimationDecoderHelper(1, parsers, arrayStore), 0)
                )
            }
            val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
            val bitmapEncoder = BitmapFileEncoder(arrayStore)
            val bitmapBytesTranscoder = BitmapBytesTranscoder(1)
            val animatedBytesTranscoder = AnimatedBytesTranscoder(1)

            val contentResolver = applicationContext.contentResolver
            registry.b(ByteBuffer::class.java, SimpleLoaderFactory(5))
            registry.b(InputStream::class.java, SharedFactory(arrayStore, 15))
            registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, bufferDecoder)
            registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)

            val fingerprint = Build.FINGERPRINT
            // When Build.FINGERPRINT is exactly "robolectric", this ParcelFileDescriptor
            // downsampling decoder and the later RewinderFactory(2) are both left out.
            if ("robolectric" != fingerprint) {
                registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, DownsamplingDecoder(downsampler, 1))
            }
            registry.d(
                "Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java,
                VideoFrameDecoder(bitmapStore, io.sentry.hints.e(26))
            )
            // parcelVideoDecoder follows the downsampling decoder for the same source and target
            // under the same "Bitmap" name, and is reused for the BitmapDrawable entry.
            registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
            val passThrough = SimpleLoaderFactory.passThrough
            // The same passThrough object is registered for Bitmap, FrameSequence, File, Uri and
            // Drawable, each time with identical source and target types.
            registry.a(Bitmap::class.java, Bitmap::class.java, passThrough)
            registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(2))
            registry.c(Bitmap::class.java, bitmapEncoder)
            registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, bufferDecoder))
            registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, streamDecoder))
            registry.d(
                "BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, parcelVideoDecoder)
            )
            registry.c(BitmapDrawable::class.java, PairedEncoder(24, bitmapStore, bitmapEncoder))
            registry.d(
                "Animation", InputStream::class.java, AnimatedImage::class.java,
                GifStreamDecoder(parsers, gifBufferDecoder, arrayStore)
            )
            registry.d("Animation", ByteBuffer::class.java, AnimatedImage::class.java, gifBufferDecoder)
            registry.c(AnimatedImage::class.java, io.sentry.hints.e(7))
            registry.a(FrameSequence::class.java, FrameSequence::class.java, passThrough)
            registry.d("Bitmap", FrameSequence::class.java, Bitmap::class.java, GifFrameBitmapDecoder(bitmapStore))
            registry.d("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
            registry.d(
                "legacy_append", Uri::class.java, Bitmap::class.java,
                BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapStore)
            )
            registry.i(RewinderFactory(0))
            registry.a(File::class.java, ByteBuffer::class.java, SimpleLoaderFactory(6))
            registry.a(File::class.java, InputStream::class.java, FileLoaderFactory(SimpleLoaderFactory(9), 6))
            registry.d("legacy_append", File::class.java, File::class.java, PassThroughDecoder(1))
            registry.a(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(SimpleLoaderFactory(8), 6))
            registry.a(File::class.java, File::class.java, passThrough)
            registry.i(com.bumptech.glide.load.data.l_2(arrayStore))
            if ("robolectric" != fingerprint) {
                registry.i(RewinderFactory(2))
            }
            val streamResourceLoader =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 9)
            val fileDescriptorResourceLoader =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 7)
            val drawableResourceLoader =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 8)

            // Both the primitive int class and the boxed Integer class are registered, because
            // Int::class.java and Int::class.javaObjectType are distinct Class objects and a
            // lookup by one does not match the other.
            val intClass = Int::class.java
            val integerClass = Int::class.javaObjectType
            registry.a(intClass, InputStream::class.java, streamResourceLoader)
            registry.a(integerClass, InputStream::class.java, streamResourceLoader)
            registry.a(intClass, AssetFileDescriptor::class.java, fileDescriptorResourceLoader)
            registry.a(integerClass, AssetFileDescriptor::class.java, fileDescriptorResourceLoader)
            registry.a(intClass, Drawable::class.java, drawableResourceLoader)
            registry.a(integerClass, Drawable::class.java, drawableResourceLoader)
            registry.a(
                Uri::class.java, InputStream::class.java,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 12)
            )
            registry.a(
                Uri::class.java, AssetFileDescriptor::class.java,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 11)
            )
            // The three ResourceIdHandler instances differ only in their number argument, and each
            // is registered for both int forms.
            val uriHandler = ResourceIdHandler(resources, 3)
            val fileDescriptorHandler = ResourceIdHandler(resources, 1)
            val streamHandler = ResourceIdHandler(resources, 2)

            registry.a(integerClass, Uri::class.java, uriHandler)
            registry.a(intClass, Uri::class.java, uriHandler)
            registry.a(integerClass, AssetFileDescriptor::class.java, fileDescriptorHandler)
            registry.a(intClass, AssetFileDescriptor::class.java, fileDescriptorHandler)
            registry.a(integerClass, InputStream::class.java, streamHandler)
            registry.a(intClass, InputStream::class.java, streamHandler)
            // Several entries share a source and target, such as String to InputStream or Uri to
            // InputStream, and are added one after another; their relative order is set only by
            // the order of these calls.
            registry.a(String::class.java, InputStream::class.java, SharedFactory(13))
            registry.a(Uri::class.java, InputStream::class.java, SharedFactory(13))
            registry.a(String::class.java, InputStream::class.java, SimpleLoaderFactory(12))
            registry.a(String::class.java, ParcelFileDescriptor::class.java, SimpleLoaderFactory(11))
            registry.a(String::class.java, AssetFileDescriptor::class.java, SimpleLoaderFactory(10))
            registry.a(Uri::class.java, InputStream::class.java, AssetLoaderFactory(applicationContext.assets, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, AssetLoaderFactory(applicationContext.assets, 0))
            registry.a(
                Uri::class.java, InputStream::class.java,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 14)
            )
            registry.a(
                Uri::class.java, InputStream::class.java,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 15)
            )
            // The media store entries for Uri are added only on Q (API 29) and later, between the
            // asset entries and the content resolver entries.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                registry.a(
                    Uri::class.java,
                    InputStream::class.java,
                    MediaStoreLoaderFactory(applicationContext, InputStream::class.java)
                )
                registry.a(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    MediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor::class.java)
                )
            }
            registry.a(Uri::class.java, InputStream::class.java, ContentLoaderFactory(contentResolver, 2))
            registry.a(Uri::class.java, ParcelFileDescriptor::class.java, ContentLoaderFactory(contentResolver, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContentLoaderFactory(contentResolver, 0))
            registry.a(Uri::class.java, InputStream::class.java, SimpleLoaderFactory(13))
            registry.a(URL::class.java, InputStream::class.java, io.sentry.hints.e(25))
            registry.a(
                Uri::class.java, File::class.java,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(applicationContext, false, 10)
            )
            registry.a(RemoteUrl::class.java, InputStream::class.java, SharedFactory(19))
            val byteArrayClass = ByteArray::class.java
            registry.a(byteArrayClass, ByteBuffer::class.java, SimpleLoaderFactory(2))
            registry.a(byteArrayClass, InputStream::class.java, SimpleLoaderFactory(4))
            registry.a(Uri::class.java, Uri::class.java, passThrough)
            registry.a(Drawable::class.java, Drawable::class.java, passThrough)
            registry.d("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoder(0))
            // The byte-array entries reuse bitmapBytesTranscoder and animatedBytesTranscoder, so
            // the Drawable to byte array entry shares the same two instances as the direct Bitmap
            // and AnimatedImage entries.
            registry.j(Bitmap::class.java, BitmapDrawable::class.java, ResourceIdHandler(resources, 0))
            registry.j(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.j(
                Drawable::class.java, byteArrayClass,
                com.moloco.sdk.acm.eventprocessing.h(bitmapStore, bitmapBytesTranscoder, animatedBytesTranscoder)
            )
            registry.j(AnimatedImage::class.java, byteArrayClass, animatedBytesTranscoder)
            // The ByteBuffer video frame decoders are added only on M (API 23) and later, as the
            // last components.
            if (sdkInt >= Build.VERSION_CODES.M) {
                val bufferVideoDecoder = VideoFrameDecoder(bitmapStore, FrameExtractor(27))
                registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, bufferVideoDecoder)
                registry.d(
                    "legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java,
                    BitmapDecoderAdapter(resources, bufferVideoDecoder)
                )
            }
            // Fails as soon as any extra module was supplied.
            val iterator = list.iterator()
            // Only hasNext is checked, so an empty list is the only way to get the registry back;
            // otherwise the iterator goes to Throwables.fromNext and its result is thrown.
            if (iterator.hasNext()) {
                throw Throwables.fromNext(iterator)
            }
            return registry
        }

        @JvmStatic
        fun o(): GrowableList = GrowableList(10)

        @JvmStatic
        fun p(parameters: RawParameters): DecodedParameters {
            // Each raw name is decoded once and each of its values separately, using different
            // argument sets for names and values; the decoded values are appended under the
            // decoded name.
            val builder = Builders.newValuesBuilder()
            for (key in parameters.names() as Set<String>) {
                // A name with no values gets an empty list, so it is still appended with nothing
                // under it.
                val encodedValues = parameters.getAll(key) ?: emptyList()
                val decodedKey = UrlDecoding.decode(0, 0, key, 15, false)
                val decodedValues =
                    (encodedValues as Iterable<String>).map { value ->
                        UrlDecoding.decode(0, 0, value, 11, true)
                    }
                builder.appendAll(decodedValues, decodedKey)
            }
            // The result wraps the builder's values map.
            return DecodedParametersImpl(builder.values as Map<*, *>)
        }

        // Converts a length along a circle of the given radius into an angle in degrees.
        @JvmStatic
        fun q(length: Float, radius: Float): Float {
            // Length over radius gives radians, and multiplying by 180 over pi gives degrees,
            // written here as 0.5 times 360; a length of pi times the radius, half the
            // circumference, gives 180.
            return (length * 0.5f * 360 / (radius * Math.PI)).toFloat()
        }

        @JvmStatic
        fun r(element: Any?): List<*> {
            // The list is immutable and fixed at one element; a null element is allowed and gives
            // a list holding null.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun AtomicLong.s(value: Long) {
            // Mirror of j for subtraction: Long.MAX_VALUE is left alone, and a result below zero
            // is passed to l0_2.o as an IllegalStateException and stored as 0, so 3 minus 5
            // reports -2 and stores 0.
            while (true) {
                val r = get()
                if (r == Long.MAX_VALUE) {
                    return
                }
                var u = r - value
                if (u < 0) {
                    l0_2.o(IllegalStateException("More produced than requested: $u"))
                    u = 0
                }
                // A failed compareAndSet means another thread changed the value; the loop rereads
                // and retries.
                if (compareAndSet(r, u)) {
                    return
                }
            }
        }

        /**
         * Copies exactly len bytes from the read buffer into out at out's position, then drops
         * them from the read buffer with discard.
         */
        @JvmStatic
        fun ReadBuffer.t(out: ByteBuffer, len: Int) {
            // Check that we have enough read buffer bytes available and update counters.
            val readBuffer = this.readBuffer
            val oldPosition = readBufferPosition
            // Too few bytes throws EOFException before out or the counters change; with position
            // 10, end 14 and len 5 only 4 bytes exist, so it throws.
            if (readBufferEnd - oldPosition < len) {
                throw EOFException("Not enough bytes to read a buffer content of size $len.")
            }
            val initialLimit: Int = out.limit()
            try {
                // Narrowing out's limit to position plus len stops the copy after len bytes even
                // when out has more room; if that limit would exceed out's capacity,
                // ByteBuffer.limit throws IllegalArgumentException.
                out.limit(out.position() + len)

                // Consume the buffer
                BufferCopies.copy(readBuffer, out, oldPosition)
            } finally {
                // The old limit is restored on every path, including when the copy throws.
                out.limit(initialLimit)
            }
            // discard runs only after a successful copy, so a failed copy leaves the read position
            // unchanged.
            discard(len)
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun u(resources: Resources) {
            val displayMetrics = resources.displayMetrics
            var vw = displayMetrics.widthPixels
            var vh = displayMetrics.heightPixels
            // Width and height are swapped so the larger one always goes first; a portrait 1080 by
            // 2400 screen is passed as 2400 and 1080.
            if (vw < vh) {
                val t = vh
                vh = vw
                vw = t
            }
            val conf: Configuration = resources.configuration
            // The two lookups differ only in one int parameter: when ConfigCompat.hasColorMode is
            // true, conf.colorMode is passed before the final argument, which is the constant
            // Build.VERSION_CODES.O in both forms.
            if (ConfigCompat.hasColorMode) {
                AssetManager::class.java.getDeclaredMethod(
                    "setConfiguration",
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                ).invoke(
                    resources.assets,
                    conf.mcc,
                    conf.mnc,
                    conf.locale.toLanguageTag(),
                    conf.orientation,
                    conf.touchscreen,
                    conf.densityDpi,
                    conf.keyboard,
                    conf.keyboardHidden,
                    conf.navigation,
                    vw,
                    vh,
                    conf.smallestScreenWidthDp,
                    conf.screenWidthDp,
                    conf.screenHeightDp,
                    conf.screenLayout,
                    conf.uiMode,
                    conf.colorMode,
                    Build.VERSION_CODES.O,
                )
            } else {
                // Same call without colorMode, for when the flag is false.
                AssetManager::class.java.getDeclaredMethod(
                    "setConfiguration",
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                ).invoke(
                    resources.assets,
                    conf.mcc,
                    conf.mnc,
                    conf.locale.toLanguageTag(),
                    conf.orientation,
                    conf.touchscreen,
                    conf.densityDpi,
                    conf.keyboard,
                    conf.keyboardHidden,
                    conf.navigation,
                    vw,
                    vh,
                    conf.smallestScreenWidthDp,
                    conf.screenWidthDp,
                    conf.screenHeightDp,
                    conf.screenLayout,
                    conf.uiMode,
                    Build.VERSION_CODES.O,
                )
            }
        }

        @JvmStatic
        fun v(index: Int, elementData: Array<Any?>) {
            // An index at or beyond the array's size is ignored instead of throwing.
            if (index < elementData.size) {
                elementData[index] = null
            }
        }

        // Parses a base-10 unsigned 32-bit value; null on an invalid digit or on overflow.
        @JvmStatic
        fun w(string: String): UInt? {
            RadixChecks.checkRadix(10)
            val len = string.length
            if (len == 0) {
                return null
            }

            var result = 0
            val firstChar = string[0]
            var i: Int
            // A first character below '0' is accepted only if it is '+' followed by more
            // characters, so "-5", "+" and " 5" all give null.
            if (firstChar < '0') { // Possible leading '+' sign
                i = 1
                if (len == 1 || firstChar != '+') {
                    return null
                }
            } else {
                i = 0
            }
            // Starts at the unsigned maximum divided by 36 and is narrowed once it is exceeded.
            var limit = 119304647
            while (i < len) {
                val digit = Character.digit(string[i].code, 10)
                if (digit < 0) {
                    return null
                }
                val unsignedResult = result xor Int.MIN_VALUE
                // Below the first limit no multiply by 10 can overflow; once result exceeds it,
                // the limit is narrowed one time to 429496729, which is 0xFFFFFFFF divided by 10,
                // and checked again; exceeding the narrowed limit returns null at once.
                if (unsignedResult > (limit xor Int.MIN_VALUE)) {
                    if (limit != 119304647) {
                        return null
                    }
                    limit = (0xffffffffL / 10L).toInt()
                    if (unsignedResult > (limit xor Int.MIN_VALUE)) {
                        return null
                    }
                }
                val scaled = result * 10
                result = scaled + digit
                // Overflow on the final addition shows as a wrapped sum smaller than scaled when
                // compared unsigned: "4294967295" ends with scaled 4294967290 and result
                // 4294967295, while "4294967296" wraps to 0, below scaled, and returns null.
                if ((result xor Int.MIN_VALUE) < (scaled xor Int.MIN_VALUE)) {
                    return null
                }
                i++
            }
            // result holds the bits of the unsigned value, and toUInt reinterprets them, so the
            // signed -1 becomes 4294967295u.
            return result.toUInt()
        }

        // Parses a base-10 unsigned 64-bit value; null on an invalid digit or on overflow.
        @JvmStatic
        fun String.x(): ULong? {
            RadixChecks.checkRadix(10)
            val len = length
            if (len != 0) {
                val firstChar = this[0]
                var roundUp = 1
                var i: Int
                // Same sign rule as w: only a '+' followed by more characters is accepted.
                if (firstChar < '0') { // Possible leading '+' sign
                    if (len == 1 || firstChar != '+') {
                        return null
                    }
                    i = 1
                } else {
                    i = 0
                }
                val radix = 10L
                var result = 0L
                // Starts at the unsigned maximum divided by 36 and is narrowed once it is exceeded.
                var limit = 512409557603043100L
                // Reaching the end of the string returns the value; every failure breaks out to
                // the shared null return.
                while (true) {
                    if (i >= len) {
                        return result.toULong()
                    }
                    val digit = Character.digit(this[i].code, 10)
                    if (digit < 0) {
                        break
                    }
                    val unsignedResult = result xor Long.MIN_VALUE
                    if (unsignedResult > (limit xor Long.MIN_VALUE)) {
                        if (limit != 512409557603043100L) {
                            break
                        }
                        if (radix < 0L) {
                            limit = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            // Infix shl binds looser than division, so this is (Long.MAX_VALUE /
                            // 10) shl 1 = 1844674407370955160; 2^64 - 1 minus ten times that is
                            // 15, not below 10, so roundUp stays 1 and the narrowed limit is
                            // 1844674407370955161, which is ULong.MAX_VALUE divided by 10.
                            val quotient = Long.MAX_VALUE / radix shl 1
                            if ((-1L - quotient * radix xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                roundUp = 0
                            }
                            limit = quotient + roundUp
                        }
                        if (unsignedResult > (limit xor Long.MIN_VALUE)) {
                            break
                        }
                    }
                    val scaled = result * radix
                    result = (digit.toLong() and 0xffffffffL) + scaled
                    // Same wrap test as w: "18446744073709551615" parses fully, while
                    // "18446744073709551616" wraps to 0, below scaled, and gives null.
                    if ((result xor Long.MIN_VALUE) < (scaled xor Long.MIN_VALUE)) {
                        break
                    }
                    i++
                    roundUp = 1
                }
            }
            return null
        }

        @JvmStatic
        fun y(typeName: String?) {
            // Always throws; the message names the type twice and points to
            // androidx.compose.foundation.Image, and a null typeName is printed as null.
            throw IllegalArgumentException(
                "Unsupported type: $typeName. " + "If you wish to display this $typeName, " + "use androidx.compose.foundation.Image."
            )
        }

        // Opens a write channel that stores into the file on the IO dispatcher.
        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        fun File.z(): io.ktor.utils.io.n_2 {
            val dispatcher: CoroutineDispatcher = Dispatchers.IO
            val context = CoroutineName("file-writer") + dispatcher
            val block = FileWriteBlock(this, null)
            // The job runs in GlobalScope, so it is not cancelled along with the caller's scope;
            // only the launched job's channel is returned, and the remaining arguments are passed
            // through as they stand.
            return ChannelJobs.launch(GlobalScope, context, io.ktor.utils.io.m_2(true), true, block).channel
        }
    }
}
