/*
 * A function object that runs one of several deferred actions chosen by an integer id. Depending
 * on the id, it forwards an unwrapped value or a string to a callback, reports an init status to a
 * listener, attaches an AdLoadTask to a FrameLayout, removes an attach-state listener or a
 * lifecycle observer, or builds a VastTracking from grouped VAST events. The target and argument
 * are untyped and each branch casts them, so a caller must pair every id with matching types. A
 * mismatch throws ClassCastException only when invoke runs, not at construction.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.moloco.sdk.internal.AdLoadTask
import com.moloco.sdk.internal.NetworkAdapter2
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AttachStateListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.BaseActivity3
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdLoadResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastResponseBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTrackingData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCompanionCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastLinearCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastVideoClicks

/**
 * Runs one of several deferred actions, selected by [taskId], on [target] with [argument].
 */
public class DispatchTask(
    private val taskId: Int,
    private val target: Any,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Ids 0 to 6 have their own branches. Every other value, including negatives, falls through to
     * the VAST branch, which returns the VastTracking it builds.
     */
    override operator fun invoke(): Any? = when (taskId) {
        // Ids 0 and 1 share the same callback shape but expect different argument types. Each
        // passes the wrapper's value property to the callback, not the wrapper itself.
        0 -> {
            (target as (Any?) -> Unit).invoke((argument as BaseActivity3).value)
        }
        1 -> {
            (target as (Any?) -> Unit).invoke((argument as NativeAdLoadResult).value)
        }
        2 -> {
            (target as MolocoInitializationListener).onMolocoInitializationStatus(argument as MolocoInitStatus)
        }
        // If the layout is already attached to a window, the task is attached at once. Otherwise a
        // NetworkAdapter2, built from the layout and the task, is registered as the layout's
        // attach-state listener instead.
        3 -> {
            val layout = target as FrameLayout
            if (layout.isAttachedToWindow) {
                AdLoadTask.attach(argument as AdLoadTask, layout)
            } else {
                layout.addOnAttachStateChangeListener(
                    NetworkAdapter2(layout, argument as AdLoadTask, layout),
                )
            }
        }
        // Ids 4 and 5 are removal steps. The argument must be the same listener or observer
        // instance that was registered earlier, or nothing is removed.
        4 -> {
            (target as View).removeOnAttachStateChangeListener(argument as AttachStateListener)
        }
        5 -> {
            (target as Lifecycle).removeObserver(argument as AdObserver)
        }
        // The cast is to a non-null String, so a null argument throws here.
        6 -> {
            (target as (Any?) -> Unit).invoke(argument as String)
        }
        else -> {
            // The argument is cast to a nullable type. A null tracking, or null trackingGroups,
            // skips the loop and yields a VastTracking whose lists are all empty.
            val vastTracking = target as VastResponseBuilder
            val tracking = argument as VastTrackingData?

            val impressionUrls = mutableListOf<String>()
            // Impression and click lists are flattened across all groups, and duplicate URLs are
            // kept.
            val clickThroughUrls = mutableListOf<String>()
            val clickTrackingUrls = mutableListOf<String>()

            // The two nested lists get exactly one entry per group, even when that entry is empty,
            // so their indices follow the order of trackingGroups. For example, with three groups
            // where only the second holds a companion creative, typedTrackingUrls is [[], its
            // urls, []].
            val trackingUrls = mutableListOf<List<String>>()
            val typedTrackingUrls = mutableListOf<List<String>>()

            tracking?.trackingGroups?.forEach { trackingGroup: List<VastEvent> ->
                val groupTrackingUrls = mutableListOf<String>()
                val groupEventTrackingUrls = mutableListOf<String>()

                // Only events without text contribute tracking URLs
                trackingGroup
                    .filter { it.text == null || it.text.isBlank() }
                    .forEach { event: VastEvent ->
                        when (val creative = event.creative) {
                            is VastLinearCreative -> {
                                val linear = creative.linear

                                impressionUrls.addAll(linear.impressions)

                                // A linear creative with null clicks adds nothing to either click
                                // list.
                                linear.clicks?.let { clicks ->
                                    clickThroughUrls.addAll(clicks.clickThroughUrls)
                                    clickTrackingUrls.addAll(clicks.clickTrackingUrls)
                                }

                                groupTrackingUrls.addAll(linear.tracking)
                            }

                            is VastCompanionCreative -> {
                                // Companion URLs go only to the per-group typed list. Events whose
                                // creative is neither linear nor companion add nothing.
                                groupEventTrackingUrls.addAll(creative.urls)
                            }
                        }
                    }

                trackingUrls.add(groupTrackingUrls)
                typedTrackingUrls.add(groupEventTrackingUrls)
            }

            // clickThrough is always null here, so all click data travels through the two URL
            // lists.
            VastTracking(
                impressionUrls = impressionUrls,
                clicks = VastVideoClicks(
                    clickThrough = null,
                    clickThroughUrls = clickThroughUrls,
                    clickTrackingUrls = clickTrackingUrls,
                ),
                trackingUrls = trackingUrls,
                typedTrackingUrls = typedTrackingUrls,
            )
        }
    }
}
