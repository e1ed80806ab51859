/*
 * Acts as a single () -> Unit callback that runs one of many actions, chosen by selector, on a
 * receiver cast to the type that action needs. If a receiver does not match its selector, the cast
 * throws ClassCastException when invoke runs, not at construction. The actions cover native ad
 * clicks, flag updates, MRAID close and dismiss, ad view release, playlist progress and CTA
 * clicks, and ExoPlayer setup and release. Any selector outside 0 to 20 is treated as a
 * WallpaperBlurrer.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DisposableAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FlagPairHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StateFlagHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAction
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdRendererHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecCoordinator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearGroup
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.launch
import zalrinix.WallpaperBlurrer

/**
 * Bound no-argument references, chosen by [selector].
 */
internal class NativeAdActionDispatcher(private val receiver: Any, private val selector: Int) : () -> Unit {
    override fun invoke() {
        when (selector) {
            // Forwards a click to the native ad with the fixed argument 3.
            0 -> (receiver as NativeAdImpl).handleClick(3)
            1 -> (receiver as StateFlagHolder).run { activeFlag.value = false }
            2 -> (receiver as FlagPairHolder).run { completedFlag.value = true; activeFlag.value = false }
            // The close action is launched in the controller's own coroutine scope, so invoke does
            // not wait for onAction to finish.
            3 -> (receiver as MraidController).run { scope.launch { onAction(MraidAction.SkipOrClose) } }
            4 -> (receiver as MraidRenderer).dismiss()
            // The ad link URL is opened only when both link and url are non-null, otherwise
            // nothing happens. clickHandler must be an AdRendererConfig.
            5 -> (receiver as NativeAdRendererHolder).session.apply {
                ad.link?.url?.let { url -> (clickHandler as AdRendererConfig).open(url) }
            }

            6 -> (receiver as AdViewHost).setAdView(null)
            7 -> (receiver as AdViewHost).release()
            8 -> (receiver as StaticRenderer).dismiss()
            9 -> (receiver as DisposableAdView).destroy()
            10 -> (receiver as VastAd2).proceed()
            11 -> (receiver as AdRenderModel).proceed()
            // A null click listener is skipped, but a non-null listener of any type other than
            // LinearGroup throws on the cast.
            12 -> ((receiver as DecCoordinator).ctaActions.clickListener as LinearGroup?)?.invoke()
            // When a click URL is present, the URL click listener runs first and the URL is then
            // opened through urlHandler. Without a URL, neither step runs.
            13 -> (receiver as DecCoordinator).ctaActions.apply {
                (clickUrl as String?)?.run {
                    (urlClickListener as LinearGroup?)?.invoke()
                    (urlHandler as AdRendererConfig).open(this)
                }
            }

            // Selectors 14 and 15 repeat the click handling of 12 and 13, but read ctaActions from
            // a LinearHandler instead of a DecCoordinator.
            14 -> ((receiver as LinearHandler).ctaActions.clickListener as LinearGroup?)?.invoke()
            15 -> (receiver as LinearHandler).ctaActions.apply {
                (clickUrl as String?)?.run {
                    (urlClickListener as LinearGroup?)?.invoke()
                    (urlHandler as AdRendererConfig).open(this)
                }
            }
            // Selectors 16 and 17 behave the same way: the model is reset first and then set to
            // Finished.
            16 -> (receiver as AdRenderModel).apply {
                reset()
                setState(AdRenderState.Finished)
            }

            17 -> (receiver as AdRenderModel).apply {
                reset()
                setState(AdRenderState.Finished)
            }
            // Sends a CTA click to the current playlist item. Companion and linear items get a
            // click at the default position, while DEC, MRAID and empty items only log a warning.
            18 -> (receiver as AdRenderModel).run {
                currentItem.value.let {
                    when (it) {
                        is CompanionPlaylistItem -> {
                            it.companion.onClick(LinearPosition.DEFAULT)
                        }

                        is LinearPlaylistItem -> {
                            it.linear.onClick(true, LinearPosition.DEFAULT)
                        }

                        is DecPlaylistItem -> MolocoLogger.warn("AdController", "Empty CTA DEC playlist item reached")
                        is MraidPlaylistItem -> MolocoLogger.warn("AdController", "Empty CTA Mraid playlist item reached")
                        null -> MolocoLogger.warn("AdController", "Empty CTA playlist item reached")
                    }
                }
            }
            19 -> (receiver as VideoPlayer) .run {
                MolocoLogger.info("SimplifiedExoPlayer", "Init exo player")

                // Nothing happens without a player view. A new ExoPlayer is built only when none
                // exists yet, so repeated calls only resume the view.
                playerView?.let { exo ->
                    if (exoPlayer == null) {
                        // The player runs on the VideoPlayer's looper and pauses at the end of
                        // each media item instead of moving on.
                        val newExoPlayer = ExoPlayer.Builder(context)
                            .setLooper(looper)
                            .setPauseAtEndOfMediaItems(true)
                            .build()

                        // The view is bound to the player before the player is stored on the
                        // VideoPlayer and configured.
                        exo.player = newExoPlayer

                        exoPlayer = newExoPlayer
                        newExoPlayer.apply {
                            // playWhenReady starts false so playback does not begin while the
                            // listener, volume, media and position are set up. shouldPlay then
                            // decides between play and pause.
                            playWhenReady = false
                            addListener(playerListener)
                            // A muted player gets volume 0, otherwise full volume 1.
                            volume = if (isMuted) 0f else 1f
                            attachMedia(newExoPlayer, mediaSource)
                            // Restores the saved playback position on the new player.
                            seekTo(lastPosition)

                            if (shouldPlay) {
                                play()
                            } else {
                                pause()
                            }
                        }
                    }
                    // Runs on every call that has a view, including when the player already
                    // existed.
                    exo.onResume()
                }
            }

            20 -> (receiver as VideoPlayer).releasePlayer()
            else -> (receiver as WallpaperBlurrer) .notifyListeners()
        }
    }
}
