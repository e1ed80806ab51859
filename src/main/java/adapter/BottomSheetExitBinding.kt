/*
 * Adapts many unrelated callback, listener and binding interfaces through a single class, whose
 * behaviour depends on an integer type code and an untyped delegate object. Each constructor fixes
 * the type and delegate, and each interface method casts the delegate to the one class it expects.
 * A method called on an instance built for a different purpose therefore fails with a
 * ClassCastException. The ad callbacks switch on the type code to choose the ad renderer. The
 * URL-parameter methods encode names before reaching the ParametersBuilder and decode what comes
 * back. The executor methods, the task listener and the notification collector each work on their
 * own kind of delegate.
 */
package adapter

import android.app.Notification
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.subject.StateRelay
import bd.Releasable
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd
import com.google.ads.mediation.pangle.renderer.PangleNativeAd
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import app.ui.Definition
import dd.EventSink
import dd.EventListener
import dd.EventHandler
import dd.PairConsumer
import app.util.Results
import ed.ResourceHelper
import f1.DiskCacheEditor
import rxutil.RxFunctions
import g4.ExitDialog
import g4.InsetsCallback
import h4.BannerListener
import io.sentry.g0_2
import urlencode.ValueSource
import urlencode.ParametersBuilder
import urlencode.urlencode
import kotlinx.serialization.descriptors.SerialDescriptor
import ld.Combiner
import ld.ProcessorHolder
import m.PainterState
import m.PainterHost
import mc.ParameterValues
import n5.ValueSupplier
import o.CacheEntry
import o.CacheRecord
import o.CacheSnapshot
import oc.DefinitionRegistry
import rf.DescriptorKey
import zalrinix.ListenerRecord
import app.ui.image.Listener
import yc.ResultItem
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The type code is fixed at construction, but the delegate is a var, so getInstance can replace it
 * after the object is built.
 */
class BottomSheetExitBinding private constructor(
    @JvmField val type: Int, @JvmField var delegate: Any?
) : BiddingTokenCallback,
    OnApplyWindowInsetsListener,
    PAGAppOpenAdInteractionListener,
    PAGInterstitialAdInteractionListener,
    PAGNativeAdInteractionListener,
    RewardItem,
    PAGRewardedAdInteractionListener,
    BannerListener,
    g0_2,
    ValueSource,
    OnCompleteListener<Any?>,
    ViewBinding,
    EventSink,
    EventListener,
    EventHandler,
    Listener,
    ValueSupplier {

    // root view of the inflated layout
    private var root: LinearLayout? = null

    private fun release() {

    }

    /**
     * Leaves the delegate null; the Boolean only distinguishes this overload from
     * constructor(type: Int).
     */
    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * The reversed argument order, with delegate first, is what separates this overload from the
     * primary constructor.
     */
    constructor(delegate: Any, type: Int) : this(type, delegate)

    /**
     * Encodes the lookup name the same way appendAll encodes names, so a name stored through
     * appendAll is found again, and decodes each stored value before returning it. Returns null
     * when the builder has no entry for the name.
     */
    override fun getValues(name: String): List<String>? {
        val newName = urlencode.encode(name, false)
        return (delegate as ParametersBuilder).getValues(newName)?.map { encoded ->
            urlencode.decode(0, 0, encoded, 11, true)
        }
    }

    /**
     * Hands the released resource to ResourceHelper together with the ProcessorHolder delegate;
     * this instance stores nothing itself.
     */
    override fun accept(value: Any?) {
        val resource = value as Releasable
        val holder = delegate as ProcessorHolder
        ResourceHelper.set(holder, resource)
    }

    /**
     * Passes the pair to the PairConsumer and returns the first argument unchanged, so the call
     * acts as an accumulator that keeps its running value.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val item = second as ResultItem
        (delegate as PairConsumer).accept(first, item)
        return first
    }

    /**
     * Names and values are encoded with different flags, and getValues and names reverse the
     * encoding on the way out.
     */
    override fun appendAll(values: Iterable<String>, name: String) {
        val newName = urlencode.encode(name, false)
        val encoded = values.map { urlencode.encode(it, true) }
        (delegate as ParametersBuilder).appendAll(encoded, newName)
    }

    /**
     * App-open (3), interstitial (4) and every other type except native (5) report opened and then
     * impression. Native reports only the impression. When the renderer's callback g is null,
     * nothing is reported.
     */
    override fun onAdShowed() {
        when (type) {
            3 -> {
                val ad = delegate as PangleAppOpenAd
                ad.g?.let {
                    it.onAdOpened()
                    ad.g.reportAdImpression()
                }
            }
            4 -> {
                val ad = delegate as PangleInterstitialAd
                ad.g?.let {
                    it.onAdOpened()
                    ad.g.reportAdImpression()
                }
            }
            5 -> (delegate as PangleNativeAd).g?.reportAdImpression()
            else -> {
                val ad = delegate as PangleRewardedAd
                ad.g?.let {
                    it.onAdOpened()
                    ad.g.reportAdImpression()
                }
            }
        }
    }

    /**
     * Type 15 marks the instances used by the parameter methods: getValues, appendAll, entries and
     * names.
     */
    constructor(encodedParametersBuilder: ParametersBuilder) : this(15, encodedParametersBuilder)

    /**
     * The primary constructor first sets the delegate to null, and this block then replaces it.
     * Codes 11, 12, 13, 14 and 29 get their own objects; any other code, for example 0, gets a
     * single-thread scheduled executor, which submit, h, q and n rely on.
     */
    constructor(type: Int) : this(type, null) {
        delegate = when (type) {
            11 -> Handler(Looper.getMainLooper())
            12 -> io.sentry.transport.n_2()
            13 -> CopyOnWriteArrayList<Any?>()
            14 -> DefinitionRegistry()
            29 -> ConcurrentHashMap<Any, Any>(16)
            else -> Executors.newSingleThreadScheduledExecutor()
        }
    }

    /**
     * Only the root layout and the ad view are kept; the two text views are accepted but not
     * stored.
     */
    constructor(
        layout: LinearLayout,
        nativeAd: IkmWidgetAdView,
        tvTitle: TextView,
        tvMessage: TextView,
    ) : this(17, nativeAd) {
        root = layout
    }

    /**
     * Throws a NullPointerException unless the instance was built with the layout constructor.
     */
    override fun getRoot(): View = root!!

    /**
     * Meaningful on the type-6 instances that onUserEarnedReward creates, where the delegate is
     * the reward item.
     */
    override fun getType(): String = (delegate as PAGRewardItem).rewardName

    override fun onError(drawable: Drawable?) {  }

    /**
     * A null drawable produces a state with a null painter instead of skipping the update.
     */
    override fun onStart(drawable: Drawable?) {
        val backNavigator = delegate as PainterHost
        backNavigator.updateState(PainterState(if (drawable != null) backNavigator.toPainter(drawable) else null))
    }

    /**
     * Removes the previous insets callback before adding a new one, so each dialog keeps a single
     * callback built from the latest insets. The insets are returned unchanged, so they pass on
     * unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = delegate as ExitDialog
        dialog.insetsCallback?.let {
            dialog.behavior.callbacks.remove(it)
        }
        dialog.insetsCallback = InsetsCallback(dialog.sheet, insets)
        dialog.insetsCallback!!.setWindow(dialog.window)
        dialog.behavior.addCallback(dialog.insetsCallback!!)
        return insets
    }

    companion object {
        @JvmField
        var instance: BottomSheetExitBinding? = null

        /**
         * Builds the shared instance on first use as a type-26 binding whose relay is seeded with
         * an empty set; later calls return that same object.
         */
        @JvmStatic
        fun getInstance(): BottomSheetExitBinding {
            if (instance == null) {
                val binding = BottomSheetExitBinding(26, false)
                val set = Collections.emptySet<Any>()
                val relay = StateRelay()
                if (set == null) {
                    throw NullPointerException("defaultValue == null")
                }
                // Stores the initial empty set directly in the relay's value holder.
                relay.value.lazySet(set)
                binding.delegate = relay
                instance = binding
            }
            return instance!!
        }
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (com.bumptech.glide.c_2.p(delegate as ParametersBuilder) as ParameterValues).entries()
    }

    /**
     * Decodes each raw key from the builder's value map; keys that decode to the same text
     * collapse into one entry of the returned set.
     */
    override fun names(): Set<String> {
        val keys = ((delegate as ParametersBuilder).values as Map<*, *>).keys
        return keys.map { urlencode.decode(0, 0, it as String, 15, false) }.toSet()
    }

    /**
     * Two-level lookup: descriptor to inner map, then key to value. Returns null when either level
     * has no entry.
     */
    fun get(descriptor: SerialDescriptor, key: DescriptorKey): Any? {
        val map = (delegate as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
        return map?.get(key)
    }

    /**
     * A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
     * dispatch do not affect this pass.
     */
    fun dispatchAll() {
        val iterator = (delegate as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ListenerRecord).listener.onEvent()
        }
    }

    /**
     * The registry's return value is not used here and is passed on to Results.consume.
     */
    fun addDefinition(definition: Definition) {
        Results.consume((delegate as DefinitionRegistry).register(definition))
    }

    override fun submit(s: Runnable?): Future<*> = (delegate as ScheduledExecutorService).submit(s)

    override fun value(): Any? = (delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g).b

    override fun onBiddingTokenCollected(token: String?) {
        (delegate as SignalCallbacks).onSuccess(token)
    }

    /**
     * The exception is checked first, then cancellation, then success. A cancelled task resumes
     * the coroutine with a CancellationException, and a failed one resumes it with the task's own
     * exception.
     */
    override fun onComplete(task: Task<Any?>) {
        val ex = task.exception
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as Continuation<Any?>
        if (ex == null) {
            if (task.isCanceled) {
                continuation.resumeWith(Result.failure(CancellationException()))
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(ex))
        }
    }

    /**
     * Locking on the executor makes concurrent calls shut it down only once; a later caller finds
     * isShutdown true and returns. With a timeout of 500, tasks get 500 ms to finish before
     * shutdownNow. An interruption forces shutdownNow and restores the thread's interrupt flag.
     */
    override fun n(timeout: Long) {
        synchronized((delegate as ScheduledExecutorService)) {
            if (!(delegate as ScheduledExecutorService).isShutdown) {
                (delegate as ScheduledExecutorService).shutdown()
                try {
                    if (!(delegate as ScheduledExecutorService).awaitTermination(
                            timeout, TimeUnit.MILLISECONDS
                        )
                    ) {
                        (delegate as ScheduledExecutorService).shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    (delegate as ScheduledExecutorService).shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * A failed reward is only logged and is not forwarded to the rewarded ad's callback.
     */
    override fun onUserEarnedRewardFail(errorCode: Int, errorMsg: String?) {
        val error = PangleConstants.createSdkError(errorCode, "Failed to reward user: $errorMsg",)
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Fixed delay of 30 * 1000 = 30000 ms, or 30 seconds.
     */
    override fun h(runnable: Runnable): Future<*> = (delegate as ScheduledExecutorService).schedule(runnable, 30 * 1000L, TimeUnit.MILLISECONDS)

    override fun q(task: androidx.work.impl.a_2): Future<*> = (delegate as ScheduledExecutorService).submit(task)

    /**
     * Wraps the single value in a one-element array for the combiner, and a null result throws
     * with the given message.
     */
    override fun apply(value: Any?): Any? {
        val result = (delegate as Combiner).combiner.apply(
            arrayOf<Any?>(
                value
            )
        )
        RxFunctions.requireNonNull(result, "The combiner returned a null value")
        return result
    }

    override fun getAmount(): Int = (delegate as PAGRewardItem).rewardAmount

    /**
     * Holds the cache lock while completing the edit and reading the entry back, so the snapshot
     * reflects the committed edit. Returns null when the cache has no entry for the key.
     */
    @Throws(IOException::class)
    fun getSnapshot(): CacheSnapshot? {
        val editor = delegate as DiskCacheEditor
        val cache = editor.cache as CacheEntry
        synchronized(cache) {
            editor.complete(true)
            return cache.get((editor.entry as CacheRecord).key)?.let { CacheSnapshot(it) }
        }
    }

    override fun onSuccess(drawable: Drawable?) {
    }

    /**
     * As in onAdShowed, any type other than 3, 4 and 5 is handled as a rewarded ad.
     */
    override fun onAdClicked() {
        when (type) {
            3 -> (delegate as PangleAppOpenAd).g?.reportAdClicked()
            4 -> (delegate as PangleInterstitialAd).g?.reportAdClicked()
            5 -> (delegate as PangleNativeAd).g?.reportAdClicked()
            else -> (delegate as PangleRewardedAd).g?.reportAdClicked()
        }
    }

    /**
     * Native ads (type 5) send no close callback.
     */
    override fun onAdDismissed() {
        when (type) {
            3 -> (delegate as PangleAppOpenAd).g?.onAdClosed()
            4 -> (delegate as PangleInterstitialAd).g?.onAdClosed()
            5 -> {}
            else -> (delegate as PangleRewardedAd).g?.onAdClosed()
        }
    }

    /**
     * Wraps the reward item in a type-6 binding so that getType and getAmount read its name and
     * amount.
     */
    override fun onUserEarnedReward(pagRewardItem: PAGRewardItem) {
        val item = BottomSheetExitBinding(pagRewardItem, 6)
        (delegate as PangleRewardedAd).g?.onUserEarnedReward(item)
    }

    /**
     * A HashSet keeps each package once: two dismissible notifications from one app add a single
     * name. The set is always pushed to the relay, so it receives an empty set when no
     * notification qualifies.
     */
    fun collectPackageNames(sbn: List<StatusBarNotification>) {
        val currentState = HashSet<String>()

        for (i in sbn.indices) {
            val statusBarNotification = sbn[i]
            val flags = statusBarNotification.notification.flags

            // ongoing and foreground-service notifications are skipped
            val isOngoing = (flags and Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT
            // Each flag is tested on its own, so a notification with either bit set is skipped.
            val isForegroundService = (flags and Notification.FLAG_FOREGROUND_SERVICE) == Notification.FLAG_FOREGROUND_SERVICE

            if (!isOngoing && !isForegroundService) {
                currentState.add(statusBarNotification.packageName)
            }
        }

        (delegate as StateRelay).accept(currentState)
    }

}
