/*
 * Packs many unrelated roles into one type: an int kind plus two untyped slots, first and second,
 * whose contents differ per role. Each constructor fills the slots for one role, and each method
 * casts them to what its role needs. A method called on an instance built for another role
 * therefore fails at the cast. Among the methods only apply branches on kind; the rest trust the
 * slots as given. Roles also feed each other: apply with kind 25 builds a kind-24 instance, and
 * getOrCreateForLifecycle passes this to the helpers it creates.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import app.ads.callbacks2.AdClickListener
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import checks.ObjectChecks
import com.bumptech.glide.b_2
import com.bumptech.glide.m_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import escapes.JsonEscapes
import fragments.FragmentTreeNode
import functions.Mapper
import functions.PairConsumer
import functions.PairMapper
import handles.CancelHandle
import holders.ValueHolder
import io.sentry.android.core.internal.util.c_2
import io.sentry.android.core.internal.util.d_2
import io.sentry.c3_2
import io.sentry.d3_2
import io.sentry.e0_2
import io.sentry.h1_2
import io.sentry.p3_2
import io.sentry.protocol.w_2
import io.sentry.protocol.x_2
import io.sentry.r2_2
import lifecycles.LifecycleRemovalListener
import lifecycles.LifecycleTracker
import okio.Buffer
import okio.ByteString
import okio.Options
import operators.SourceMapOperator
import permissions.PermissionRequester
import providers.TaskRegistry
import providers.ValueProvider
import ranges.Bound
import reactive.EventSource
import reactive.EventStream
import reactive.TaskScheduler
import reactive.ValueObserver
import registry.ClassPairEntry
import support.ContextDependency
import support.ContextHolder
import support.ErrorUtils
import timing.TimestampedValue
import util.ClassTriple
import util.ThreadChecks
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.security.SecureRandom
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class CompositeCallback(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : AdClickListener, Mapper, PairConsumer, io.sentry.transport.g, ViewBinding, ValueProvider, ValueObserver,
    OnCompleteListener<Any?> {

    /**
     * Takes second before kind and first and reorders them into the primary constructor; flag has
     * no effect on the result.
     */
    constructor(second: Any?, kind: Int, first: Any?, flag: Boolean) : this(kind, first, second)

    /**
     * Kind 23: both slots hold requesters on the same activity, built with 1 and 0. hasPermission
     * reads only second, the one built with 0.
     */
    constructor(activity: FragmentActivity) : this(
        23,
        PermissionRequester(activity, 1),
        PermissionRequester(activity, 0)
    )

    /**
     * Kind 8 gets a name list and a map of lists, as used by getOrCreateList and
     * findAssignableTargets. Kind 19 leaves both slots null. Any other kind gets an
     * AtomicReference and the ArrayMap that putEntry locks and writes.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            8 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
            }
            19 -> {
            }
            else -> {
                first = AtomicReference<Any?>()
                second = ArrayMap<Any?, Any?>(0)
            }
        }
    }

    /**
     * Kind 14: first holds the given options and second a new SecureRandom.
     */
    constructor(options: c3_2) : this(14, null, null) {
        io.sentry.util.f.b(options, "options are required")
        val random = SecureRandom()
        first = options
        second = random
    }

    /**
     * Kind 9: a MalformedURLException from toURL, such as for an unknown scheme, is rethrown as
     * IllegalArgumentException with the cause kept. A string that URI.create itself rejects throws
     * IllegalArgumentException directly.
     */
    constructor(url: String, map: HashMap<*, *>) : this(9, null, null) {
        io.sentry.util.f.b(url, "url is required")
        try {
            first = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        second = map
    }

    /**
     * Kind 3: first becomes the per-Lifecycle cache read by getOrCreateForLifecycle, and second
     * keeps the given factory.
     */
    constructor(factory: io.sentry.hints.e) : this(3, null, null) {
        first = HashMap<Lifecycle, m_2>()
        second = factory
    }

    /**
     * Kind 12: this is the slot layout buildThreads needs, with the frame source in first and the
     * options in second.
     */
    constructor(frameFactory: d3_2, options: c3_2) : this(12, null, null) {
        first = frameFactory
        io.sentry.util.f.b(options, "The SentryOptions is required")
        second = options
    }

    /**
     * Kind 13: the root item is pushed onto a new deque, so peekItem returns rootItem until
     * something else is pushed.
     */
    constructor(logger: e0_2, rootItem: p3_2) : this(13, null, null) {
        val deque = LinkedBlockingDeque<p3_2>()
        first = deque
        io.sentry.util.f.b(logger, "logger is required")
        second = logger
        deque.push(rootItem)
    }

    /**
     * Kind 11: first stays null, so the first getBytes call runs source and keeps its result.
     */
    constructor(source: Callable<*>) : this(11, null, null) {
        second = source
    }

    /**
     * Kind 17: equal bounds are allowed. Lower 5 and upper 5 are accepted; lower 6 and upper 5
     * throw IllegalArgumentException.
     */
    constructor(lower: Bound, upper: Bound) : this(17, null, null) {
        if (!(lower.value <= upper.value)) {
            throw IllegalArgumentException()
        }
        first = lower
        second = upper
    }

    /**
     * Requires first to be a View; inflate's kind-20 instance holds the inflated ConstraintLayout
     * there.
     */
    override fun getRoot(): View = first as View

    /**
     * Loads lazily: while first is null it calls the Callable in second and caches the result in
     * first, so later calls skip the Callable. If the Callable returns null, it is called again
     * next time. Without a Callable, or with a null result, an empty array is returned. Exceptions
     * from call propagate and nothing is cached.
     */
    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        if (first as ByteArray? == null) {
            val source = second as Callable<*>?
            if (source != null) {
                first = source.call() as ByteArray?
            }
        }
        val bytes = first as ByteArray?
        return bytes ?: ByteArray(0)
    }

    /**
     * second maps the value to the key and first maps it to the stored value. With second as
     * length and first as upper-casing, "ab" puts 2 to "AB". A repeated key overwrites the earlier
     * entry.
     */
    override fun accept(map: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<Any?, Any?>).put((second as Mapper).apply(value), (first as Mapper).apply(value))
    }

    /**
     * Kind 4 wraps o in a TimestampedValue stamped with TaskScheduler.now in the TimeUnit held in
     * first. Kind 24 calls the combiner in first with second, the value saved at creation, and o.
     * Any kind other than 4, 24 and 25 treats o as an EventStream, selects a source with the
     * mapper in first and observes it on the scheduler in second. Null results are rejected.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            4 -> {
                val unit = first as TimeUnit
                val time = TaskScheduler.now(unit)
                return TimestampedValue(o, time, unit)
            }
            24 -> return (first as PairMapper).apply(second, o)
            // The kind-24 instance created here holds the combiner and this o, so applying it to a
            // later value v calls combiner(o, v).
            25 -> {
                val result = (second as Mapper).apply(o)
                ObjectChecks.requireNonNull(result, "The mapper returned a null ObservableSource")
                val source = result as EventSource
                val combiner = first as PairMapper
                val inner = CompositeCallback(24, combiner, o)
                return SourceMapOperator(source, inner, 3)
            }
            else -> {
                val stream = o as EventStream
                val result = (first as Mapper).apply(stream)
                ObjectChecks.requireNonNull(result, "The selector returned a null ObservableSource")
                return EventStream.wrap(result as EventSource).observeOn(second as TaskScheduler)
            }
        }
    }

    /**
     * Requires the kind-12 layout. An empty map returns null, not an empty list. Otherwise the
     * current thread is added to the caller's map with its own stack trace if missing.
     */
    fun buildThreads(
        map: MutableMap<Thread, Array<StackTraceElement>>,
        list: ArrayList<Long>?,
        excludeCurrent: Boolean
    ): ArrayList<x_2>? {
        val current = Thread.currentThread()
        val threads: ArrayList<x_2>?
        if (!map.isEmpty()) {
            threads = ArrayList()
            if (!map.containsKey(current)) {
                map.put(current, current.stackTrace)
            }
            for (entry in map.entries) {
                val key = entry.key
                // A thread is flagged when it is the current thread and excludeCurrent is false,
                // or when its id is in list. With excludeCurrent true and list [7], only the
                // thread with id 7 is flagged.
                val crashed = key == current && !excludeCurrent || list != null && list.contains(key.id)
                val stack = entry.value
                val thread = entry.key
                val info = x_2()
                info.c = thread.name
                info.b = thread.priority
                info.a = thread.id
                info.g = thread.isDaemon
                info.d = thread.state.name
                info.e = crashed
                val frames = (first as d3_2).a(stack)
                // A stack trace is attached only when second's isAttachStacktrace is true and the
                // frames from first are non-null and non-empty.
                if ((second as c3_2).isAttachStacktrace() && frames != null && !frames.isEmpty()) {
                    val trace = w_2(frames)
                    trace.c = true
                    info.i = trace
                }
                threads.add(info)
            }
        } else {
            threads = null
        }
        return threads
    }

    /**
     * Synchronized on this. The name list grows in first-registration order without duplicates,
     * and findAssignableTargets walks it in that order. The stored list itself is returned, so
     * items added to it are seen by later lookups; these must be ClassPairEntry for
     * findAssignableTargets to read them.
     */
    @Synchronized
    fun getOrCreateList(name: String): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val names = first as ArrayList<String>
        if (!names.contains(name)) {
            names.add(name)
        }
        @Suppress("UNCHECKED_CAST")
        val lists = second as HashMap<String, MutableList<Any?>>
        var list = lists[name]
        if (list == null) {
            list = ArrayList()
            lists.put(name, list)
        }
        return list
    }

    /**
     * Must run on the main thread. Each Lifecycle gets one m_2, cached in first. A new one is
     * wired to a LifecycleTracker, a kind-10 FragmentTreeNode pointing back at this, and a
     * LifecycleRemovalListener for this lifecycle. startNow applies only when the m_2 is created
     * here; a cached one is returned as it is.
     */
    fun getOrCreateForLifecycle(
        context: Context,
        glide: b_2,
        lifecycle: Lifecycle,
        manager: FragmentManager,
        startNow: Boolean
    ): m_2 {
        ThreadChecks.assertMainThread()
        ThreadChecks.assertMainThread()
        @Suppress("UNCHECKED_CAST")
        val cache = first as HashMap<Lifecycle, m_2>
        var requestManager = cache[lifecycle]
        if (requestManager == null) {
            val tracker = LifecycleTracker(lifecycle)
            val node = FragmentTreeNode(10, this, manager)
            requestManager = m_2(glide, tracker, node, context)
            cache.put(lifecycle, requestManager)
            tracker.addListener(LifecycleRemovalListener(this, lifecycle))
            if (startNow) {
                requestManager.onStart()
            }
        }
        return requestManager
    }

    /**
     * Synchronized on this. An entry matches when source is its dataClass or a subtype, and its
     * resourceClass is target or a subtype. With source Integer, an entry from Number to String,
     * and target CharSequence, String is added. Names with no entries are skipped, and each class
     * appears once, in first-found order.
     */
    @Synchronized
    fun findAssignableTargets(source: Class<*>, target: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        @Suppress("UNCHECKED_CAST")
        for (name in first as ArrayList<String>) {
            @Suppress("UNCHECKED_CAST")
            val entries = (second as HashMap<String, List<ClassPairEntry>>)[name] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(source) && target.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * second holds the file path and first the logger. The result is null when the path is not a
     * readable regular file, or when an IOException is logged through first. use closes the stream
     * even when load throws.
     */
    fun loadProperties(): Properties? {
        val path = second as String
        try {
            val file = File(path)
            if (file.isFile && file.canRead()) {
                val properties = BufferedInputStream(FileInputStream(file)).use { stream ->
                    val loaded = Properties()
                    loaded.load(stream)
                    loaded
                }
                return properties
            }
            return null
        } catch (e: IOException) {
            (first as h1_2).g(r2_2.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            return null
        }
    }

    /**
     * Returns the deque head without removing it, which is the most recently pushed item, or null
     * when the deque is empty.
     */
    fun peekItem(): p3_2? {
        @Suppress("UNCHECKED_CAST")
        return (first as LinkedBlockingDeque<p3_2>).peek()
    }

    /**
     * Reports false only for statuses other than CONNECTED, UNKNOWN and NO_PERMISSION, so an
     * unknown status or a missing permission still counts as connected.
     */
    override fun isConnected(): Boolean {
        val status = d_2.a(first as Context, second as e0_2)
        var connected = true
        when (status) {
            c_2.CONNECTED, c_2.UNKNOWN, c_2.NO_PERMISSION -> {
            }
            else -> connected = false
        }
        return connected
    }

    /**
     * Checks only the first entry of PermissionRequester.PERMISSIONS. From API 23 it asks the
     * activity directly, and below that it goes through ContextCompat; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    fun hasPermission(): Boolean {
        val permission = PermissionRequester.PERMISSIONS[0]
        val sdk = Build.VERSION.SDK_INT
        val activity = (second as PermissionRequester).activity
        return if (sdk >= 23) {
            activity.checkSelfPermission(permission) == 0
        } else {
            ContextCompat.checkSelfPermission(activity, permission) == 0
        }
    }

    /**
     * Keys on all three classes together, so the same triple replaces the earlier list. The lock
     * is the map itself, so other code touching it must lock the same object.
     */
    fun putEntry(firstClass: Class<*>, secondClass: Class<*>, thirdClass: Class<*>, list: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val entries = second as ArrayMap<Any?, Any?>
        synchronized(entries) {
            entries.put(ClassTriple(firstClass, secondClass, thirdClass), list)
        }
    }

    /**
     * Requires first to be a BaseDortalorActivity; the error message is logged before the failure
     * is reported.
     */
    override fun onAdShowFail(error: IKAdError) {
        Log.d("sssssssww", "onAdShowFail: " + error.message)
        (first as BaseDortalorActivity).onNativeLoadFailed()
    }

    /**
     * second must be the ad id as a String; null is stored under it after the activity is told the
     * ad was shown.
     */
    override fun onAdShowed() {
        (first as BaseDortalorActivity).nativeLoadedInChild()
        DortalorConstants.hashMap.put(second as String, null)
    }

    /**
     * Runs for every outcome of the task and removes the paired completion source from the
     * registry's pending set while holding registry.lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = first as TaskRegistry
        val source = second as TaskCompletionSource<*>
        synchronized(registry.lock) {
            registry.pendingSources.remove(source)
        }
    }

    /**
     * Forwards to the downstream observer held in first, as onSubscribe does.
     */
    override fun onError(e: Throwable) {
        (first as ValueObserver).onError(e)
    }

    override fun onSubscribe(handle: CancelHandle) {
        (first as ValueObserver).onSubscribe(handle)
    }

    /**
     * Exceptions thrown by the mapper in second, and a null result, go to onError after
     * throwIfFatal, and nothing is then delivered. The downstream onSuccess call sits outside the
     * try, so an exception thrown by the downstream itself propagates instead of being turned into
     * an error signal.
     */
    override fun onSuccess(value: Any?) {
        val mapped: Any?
        try {
            mapped = (second as Mapper).apply(value)
            ObjectChecks.requireNonNull(mapped, "The mapper function returned a null value.")
        } catch (e: Throwable) {
            ErrorUtils.throwIfFatal(e)
            onError(e)
            return
        }
        (first as ValueObserver).onSuccess(mapped)
    }

    /**
     * Combines field b of the value held in first with a dependency freshly provided by second,
     * which must be a ContextDependency, into a ContextHolder.
     */
    override fun provide(): Any {
        val context =
            ((first as ValueHolder).value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g).b
        val dependency = (second as ValueProvider).provide()
        return ContextHolder(context, dependency as ContextDependency)
    }

    override fun onAdClick() {
    }

    companion object {
        /**
         * Inflates without attaching to parent, so the caller must add the root. A null from
         * ViewBindings.a throws NullPointerException naming the missing id. The result is a
         * kind-20 instance with the root in first and the ad view in second.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CompositeCallback {
            val view = inflater.inflate(R.layout.dortalor_ads_layout, parent, false)
            val adsView: IkmWidgetAdView? = ViewBindings.a(R.id.adsView, view)
            if (adsView == null) {
                val resourceName = view.resources.getResourceName(R.id.adsView)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return CompositeCallback(20, view as ConstraintLayout, adsView)
        }

        // Builds okio Options from the names written as quoted, escaped JSON strings.
        @JvmStatic
        fun optionsOf(vararg names: String): CompositeCallback {
            // All names share one Buffer, and each name is drained from it before the next one
            // starts.
            try {
                val encoded = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = JsonEscapes.REPLACEMENTS
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (i in 0 until length) {
                        val ch = name[i]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < i) {
                            buffer.writeUtf8(name, last, i)
                        }
                        buffer.writeUtf8(replacement)
                        last = i + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the first byte written for this name, so the stored ByteString holds
                    // the escaped name and the closing byte only.
                    buffer.readByte()
                    encoded[index] = buffer.readByteString()
                }
                @Suppress("UNCHECKED_CAST")
                return CompositeCallback(18, names.clone(), Options.of(*(encoded as Array<ByteString>)))
            } catch (e: IOException) {
                // Any IOException is rethrown as AssertionError, an unchecked error, so callers
                // need no handling.
                throw AssertionError(e)
            }
        }
    }
}
