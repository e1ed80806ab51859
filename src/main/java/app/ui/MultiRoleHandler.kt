/*
 * Collects many small interface implementations in one open class whose mode changes only accept
 * and toString. It reports unhandled errors, trims message prefixes, builds a remote search
 * stream, validates command parameters, feeds ByteBuffers to media readers, adds window insets to
 * padding, moves a tab indicator and formats tick labels. Most other overrides return fixed values
 * or do nothing. The companion adds static helpers for tab rectangles, comma-separated tags and
 * clearing a stored job.
 */
package app.ui

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.core.view.WindowInsetsCompat
import anim.AnimationMath
import api.ApiService
import app.search.MultiFunction
import app.search.SuggestionSource
import app.ui.helpers.DensityUtils
import app.ui.helpers.InsetsListener
import app.ui.helpers.PaddingState
import cache.CacheFileResolver
import com.google.android.material.tabs.TabLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import commands.CommandValidator
import consumers.ErrorConsumer
import entries.EntryKey
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.HashMap
import lifecycle.ActionDispatcher
import lifecycle.LifecycleCallbacks
import lifecycle.Startable
import media.ByteBufferDataSource
import media.SourceSetup
import network.NetworkConfig
import org.slf4j.ILoggerFactory
import registry.KeyRegistry
import registry.KnownKeys
import results.ResultStream
import retrofit2.Retrofit
import storage.StorageAdapter
import tabs.ContentView
import text.PrefixSource
import viewport.Viewport
import viewport.ViewportListener

open class MultiRoleHandler(
    val mode: Int
) : ILoggerFactory,
    PrefixSource,
    ActionDispatcher,
    LifecycleCallbacks,
    InsetsListener,
    ErrorConsumer,
    io.sentry.android.core.b0_2,
    SuggestionSource,
    CacheFileResolver,
    KeyRegistry,
    CommandValidator,
    ViewportListener,
    SourceSetup {

    /**
     * Mode 12 swallows every value; any other mode treats the value as an error that had no
     * handler.
     */
    override fun accept(value: Any?) {
        when (mode) {
            12 -> {
            }
            else -> {
                reportUnhandled(value)
            }
        }
    }

    private fun reportUnhandled(obj: Any?) {
        // A null value is reported with a NullPointerException as cause, and the message embeds
        // the throwable's text; a non-Throwable value makes this cast throw.
        val throwable = obj as Throwable?
        com.moloco.sdk.internal.publisher.l0_2.o(
            OnErrorNotImplementedException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $throwable",
                throwable ?: NullPointerException()
            )
        )
    }

    private fun ignore(value: Any?) {}

    override fun stripPrefix(message: String): String {
        // Drops the first eight characters: a message shorter than eight throws
        // StringIndexOutOfBoundsException, and one of exactly eight yields an empty string.
        return message.substring(8)
    }

    override fun fetch(query: String): ResultStream {
        // A new Retrofit instance and service are built on every call, sharing the HTTP client and
        // factories from NetworkConfig.
        val apiService = Retrofit.Builder()
            .baseUrl("https://api.qwant.com")
            .client(NetworkConfig.httpClient)
            .addCallAdapterFactory(NetworkConfig.callAdapterFactory)
            .addConverterFactory(NetworkConfig.converterFactory)
            .build()
            .create(ApiService::class.java)

        // The search is retried and filtered through MultiFunction steps, flattened, cut to at
        // most the first three items, mapped and collected into one list.
        val apiCall = apiService.search(query)
            .retryWhen(MultiFunction(3))
            .filter(MultiFunction(4))
            .flatMapIterable(MultiFunction(5))
            .take(3)
            .map(MultiFunction(6))
            .toList()

        // A second source built from the query travels alongside the remote call inside the
        // ResultStream.
        val fallback = io.bidmachine.v_2(query, 21)

        return ResultStream(2, apiCall, fallback)
    }

    override fun startAction(action: Startable) {
        action.onStart()
    }

    override fun onStop(activity: Startable) {
    }

    override fun isValidCommand(command: String, params: HashMap<String, Any?>): Boolean {
        // Only key presence is checked, so a key mapped to null still passes; commands outside
        // this list are accepted without checks.
        val isValidResult = when (command) {
            "useCustomClose" -> {
                params.containsKey("useCustomClose")
            }
            "setOrientationProperties" -> {
                params.containsKey("allowOrientationChange") &&
                        params.containsKey("forceOrientation")
            }
            "setResizeProperties" -> {
                params.containsKey("width")
                        && params.containsKey("height")
                        && params.containsKey("offsetX")
                        && params.containsKey("offsetY")
                        && params.containsKey("customClosePosition")
                        && params.containsKey("allowOffscreen")
            }
            "open", "playVideo" -> {
                params.containsKey("url")
            }
            else -> {
                true
            }
        }
        return isValidResult
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, data: Any?) {
        // data must be a non-null ByteBuffer or the cast throws; the extractor then reads from it
        // through ByteBufferDataSource.
        val buffer = data as ByteBuffer
        extractor.setDataSource(ByteBufferDataSource(buffer))
    }

    override fun onViewportChanged(viewport: Viewport) {}

    override fun getTime(): Long = System.currentTimeMillis()

    override fun getScale(): Float = 1.0f

    override fun hasOverflow(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?) {
        // Same ByteBuffer contract as setExtractorSource, applied to the metadata retriever.
        val buffer = data as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    override fun getAdapter(): StorageAdapter {
        throw IllegalStateException("not implemented")
    }

    override fun shouldSkip(value: Float): Boolean = false

    override fun isEmpty(): Boolean = true

    override fun j(name: String): ag.a_2 = cg.a_2.a

    override fun formatTick(value: Double, positiveSide: Boolean): String {
        // Rounds half away from zero: 2.5 becomes 3, -2.5 becomes -3 and 2.4 becomes 2.
        val intValue = (value + if (value < 0.0) -0.5 else 0.5).toInt()
        return if (positiveSide) {
            // On the positive side, only even values above zero get a label, so 4 shows "4" while
            // 3 or 0 show an empty string.
            if (intValue > 0 && intValue % 2 == 0) intValue.toString()
            else ""
        } else {
            // On the other side, labels cover -99 through 0, so -3 and 0 are shown but -100 and 1
            // are blank.
            if (-99 <= intValue && intValue < 1) intValue.toString()
            else ""
        }
    }

    override fun onEvent(event: EntryKey, handler: com.moloco.sdk.acm.eventprocessing.h) {}

    override fun toString(): String {
        return when (mode) {
            // Names the mode in which accept discards values.
            12 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun getCacheFile(key: EntryKey): File? = null

    override fun isKnownKey(key: String): Boolean = KnownKeys.names.contains(key)

    override fun getDefaultValue(): Float = 0.0f

    override fun applyPaddingInsets(
        view: View,
        insets: WindowInsetsCompat,
        basePadding: PaddingState
    ): WindowInsetsCompat {
        // basePadding is the same object, not a copy, so the insets added here stay in the
        // caller's PaddingState.
        var adjustedPadding = basePadding
        adjustedPadding.bottom = adjustedPadding.bottom + insets.h()
        val layoutDirection: Int = view.layoutDirection
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; in that case i() goes to the end
        // padding and j() to the start, otherwise the reverse.
        val isRtl: Boolean = layoutDirection == 1
        val paddingLeft = insets.i()
        val paddingRight = insets.j()
        adjustedPadding.start = adjustedPadding.start + if (isRtl) paddingRight else paddingLeft
        adjustedPadding.end = adjustedPadding.end + if (isRtl) paddingLeft else paddingRight
        view.setPaddingRelative(
            adjustedPadding.start,
            adjustedPadding.top,
            adjustedPadding.end,
            adjustedPadding.bottom
        )
        // The insets are returned as received, not consumed.
        return insets
    }

    open val isCustomType: Boolean
        get() = this is AdLoadResult

    open fun setOffset(length: Float, position: Float, fraction: Float, path: PathBuilder) {
        // Draws a straight line to (length, 0); position and fraction do not affect it.
        path.lineTo(length, 0.0f)
    }

    open fun drawIndicator(
        tabLayout: TabLayout,
        tabView: View?,
        nextTabView: View?,
        positionOffset: Float,
        indicatorDrawable: Drawable
    ) {
        val rect = getTabRect(tabLayout, tabView)
        val rect2 = getTabRect(tabLayout, nextTabView)
        // The horizontal edges are blended between the current and next tab rectangles by
        // positionOffset through AnimationMath.interpolate, while top and bottom keep the
        // drawable's existing values.
        indicatorDrawable.setBounds(
            AnimationMath.interpolate(positionOffset, rect.left.toInt(), rect2.left.toInt()),
            indicatorDrawable.bounds.top,
            AnimationMath.interpolate(positionOffset, rect.right.toInt(), rect2.right.toInt()),
            indicatorDrawable.bounds.bottom
        )
    }

    companion object {
        @JvmStatic
        fun getTabRect(tabLayout: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }
            // When D is false and the tab is a ContentView, the rectangle hugs the tab's content,
            // centred on the tab; otherwise it is the tab's full bounds.
            if (!tabLayout.D && tab is ContentView) {
                val contentView = tab
                val tabViewContentWidth = contentView.getContentWidth()
                val tabViewContentHeight = contentView.getContentHeight()
                // The content is never narrower than 24dp
                val minWidth = DensityUtils.dpToPx(24, contentView.context).toInt()
                val contentWidth = if (tabViewContentWidth < minWidth) minWidth else tabViewContentWidth
                val centerX = (contentView.right + contentView.left) / 2
                val centerY = (contentView.bottom + contentView.top) / 2
                // Uses integer division: a tab from 100 to 300 has centerX 200, and content 40px
                // wide against a 48px minimum is widened to 48, giving left 176 and right 224.
                val halfWidth = contentWidth / 2
                val top = centerY - tabViewContentHeight / 2
                val bottom = tabViewContentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            }
            return RectF(tab.left.toFloat(), tab.top.toFloat(), tab.right.toFloat(), tab.bottom.toFloat())
        }

        @JvmStatic
        fun splitTags(tags: String): List<String> {
            // The guard exists because splitting an empty string returns one empty element; other
            // input is split as is, so "a,,b" gives "a", "", "b" with no trimming.
            return if (tags.length == 0) {
                emptyList()
            } else {
                tags.split(",")
            }
        }

        @JvmStatic
        fun cancelVastJob() {
            val existingJob = VastActivity.i_3
            // Only an active job is passed to a(null) and cleared from the field; an inactive one
            // stays stored.
            if (existingJob != null && existingJob.isActive) {
                val currentJob = VastActivity.i_3
                currentJob?.a(null)
                VastActivity.i_3 = null
            }
        }
    }
}
