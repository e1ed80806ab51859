/*
 * Groups several unrelated interface implementations in one class. The companion holds static
 * helpers that merge lists, read values from a map and follow HTTP redirects by hand, one
 * recursive call per hop. An override builds a Compose view from native ad assets, and others
 * supply a store, a SHA-256 digest holder and a filter. The cache and callback overrides do
 * nothing, and kind changes only the filter's answer.
 */
package app.nativead

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import bf.n1_2
import bitmaps.BitmapRecycler
import callbacks.LoaderCallback
import coil.memory.MemoryCache
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.b_2
import com.moloco.sdk.internal.services.events.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.w_2
import composeutil.ComposeViews
import digest.DigestContainer
import events.PackageEvent
import filter.ItemFilter
import io.sentry.hints.d_2
import keys.KeyUpdater
import launcher.ErrorLogger
import launcher.UrlUtils
import memory.CachedValue
import memory.WeakCache
import nativeassets.AssetSelectors
import nativeui.PrimaryAssets
import pool.PoolFactory
import store.ArrayStore
import store.Store
import store.StoreFactory
import usage.DataUsageCallback
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * kind decides what test returns: 11 throws, 12 rejects every item, and any other value accepts
 * every item.
 */
class NativeAdRenderer(val kind: Int) :
    w_2,
    KeyUpdater,
    PackageEvent,
    d_2,
    StoreFactory,
    PoolFactory,
    WeakCache,
    DataUsageCallback,
    ItemFilter {

    /**
     * first and second are ignored, and only kind is kept.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind)

    /**
     * The tracker is ignored and kind is fixed at 3, so test accepts every item.
     */
    constructor(tracker: io.sentry.hints.e) : this(3)

    companion object {
        // Volatile makes a value written by one thread visible to readers on other threads.
        @JvmField
        @Volatile
        var instance: NativeAdRenderer? = null

        @JvmStatic
        fun <T> mergeLists(
            firstList: List<T>?,
            secondList: List<T>?,
        ): ArrayList<T> {
            // Always returns a new list with the first list's items before the second's, and a
            // null list adds nothing. For example, [a, b] and null give [a, b].
            val result = arrayListOf<T>()
            if (firstList != null) {
                result.addAll(firstList)
            }
            if (secondList != null) {
                result.addAll(secondList)
            }
            return result
        }

        @JvmStatic
        fun valuesFor(
            map: LinkedHashMap<c0_2, List<b0_2>>,
            key: c0_2,
        ): List<String> {
            // A missing key gives an empty list rather than null.
            return map[key]?.map { it.b } ?: emptyList()
        }

        // Follows HTTP redirects by hand, up to 20 hops, and returns the final URL; on any failure
        // the input is returned.
        @JvmStatic
        @JvmOverloads
        fun resolveRedirects(
            initialUrl: String,
            hops: Int = 0,
        ): String {
            // Declared outside try so that finally can disconnect on every exit path.
            var connection: HttpURLConnection? = null
            return try {
                val url = URL(initialUrl)
                connection = (url.openConnection() as HttpURLConnection).apply {
                    // Automatic following is turned off so this code can read each Location header
                    // and count the hops.
                    instanceFollowRedirects = false
                    // A timeout throws into the outer catch, which returns the URL for the current
                    // hop.
                    connectTimeout = 500
                    readTimeout = 500
                }
                when (connection.responseCode) {
                    HttpURLConnection.HTTP_MOVED_PERM,
                    HttpURLConnection.HTTP_MOVED_TEMP,
                    HttpURLConnection.HTTP_SEE_OTHER,
                    HttpURLConnection.HTTP_USE_PROXY,
                    307,
                    308,
                        -> {
                        val location = connection.getHeaderField("Location")
                        // A redirect with no Location header, or one past the 20th hop, ends the
                        // chain at the URL that sent it.
                        if (TextUtils.isEmpty(location) || hops >= 20) {
                            url.toString()
                        } else if (UrlUtils.isAbsoluteUrl(location)) {
                            // Releases this hop's connection before the recursive call opens the
                            // next one.
                            disconnectQuietly(connection)
                            resolveRedirects(location, hops + 1)
                        } else {
                            // A malformed Location makes URI throw, and the outer catch then
                            // returns initialUrl.
                            val scheme = URI(location).scheme
                            if (scheme == null) {
                                try {
                                    val resolved = URL(url, location).toString()
                                    if (resolved.trim().isEmpty()) {
                                        // This return leaves the function directly, and the
                                        // finally block still disconnects.
                                        return location
                                    }
                                    disconnectQuietly(connection)
                                    resolveRedirects(resolved, hops + 1)
                                } catch (e: Exception) {
                                    ErrorLogger.log("IntentLauncher", e)
                                    // If resolution fails, the raw Location is returned without
                                    // being followed.
                                    location
                                }
                            } else {
                                // A Location that has a scheme but was not taken as absolute is
                                // returned unfollowed.
                                location
                            }
                        }
                    }
                    else -> url.toString()
                }
            } catch (t: Throwable) {
                ErrorLogger.log("IntentLauncher", t)
                initialUrl
            } finally {
                disconnectQuietly(connection)
            }
        }

        @JvmStatic
        fun disconnectQuietly(connection: HttpURLConnection?) {
            if (connection == null) {
                return
            }
            try {
                connection.disconnect()
            } catch (t: Throwable) {
                ErrorLogger.log("IntentLauncher", t)
            }
        }
    }

    override fun m(
        context: Context,
        customUserEventBuilderService: c_2,
        assets: d0_2,
        imageLoader: n1_2?,
        mediaLoader: n1_2?,
        showSkipOnClose: Boolean,
        viewVisibilityTracker: io.sentry.hints.e,
        layoutFileNames: com.moloco.sdk.internal.publisher.nativead.e?,
        clickEvent: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.h?,
    ): ComposeView? {
        // The title, description, call to action and media are required, so a missing one yields
        // no view. Rating and sponsored may be null.
        val title = PrimaryAssets.title(assets, imageLoader) ?: return null
        val description = AssetSelectors.description(assets, imageLoader) ?: return null
        val callToAction = AssetSelectors.callToAction(assets, imageLoader) ?: return null
        val media = AssetSelectors.media(assets, imageLoader) ?: return null
        val rating = AssetSelectors.rating(assets, imageLoader)
        val sponsored = AssetSelectors.sponsored(assets, imageLoader)
        // The layout file names are passed on only when showSkipOnClose is true.
        val shownLayoutFileNames = if (showSkipOnClose) layoutFileNames else null
        val callback = LoaderCallback(imageLoader, 3)
        val content = b_2(title, description, rating, callToAction, sponsored, media, shownLayoutFileNames, callback)
        return ComposeViews.create(context, composableLambdaInstance(-459374721, true, content))
    }

    /**
     * Each call returns a new store.
     */
    override fun call(): Store {
        return ArrayStore(16)
    }

    override fun test(item: Any?): Boolean {
        return when (kind) {
            11 -> throw NullPointerException()
            12 -> false
            else -> true
        }
    }

    /**
     * Each call creates a new digest. The checked NoSuchAlgorithmException is rethrown unchecked,
     * although Java platforms must support SHA-256.
     */
    override fun create(): Any {
        try {
            return DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    fun getScale(dx: Float, dy: Float): Float {
        // Returns 1.0 whatever dx and dy are.
        return 1.0f
    }

    /**
     * The value is discarded, so get below always misses.
     */
    override fun set(key: MemoryCache.Key, value: Bitmap, extras: Map<String, Any>, size: Int) {}

    override fun get(key: MemoryCache.Key): CachedValue? {
        return null
    }

    override fun clear() {}

    override fun onDecodeComplete(data: Bitmap, pool: BitmapRecycler) {}

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}

    override fun trimMemory(level: Int) {}

    override fun destroy() {}
}
