/*
 * Reacts to Animator callbacks with behaviour chosen by the integer mode, casting target to the
 * type that mode expects, so each mode must be paired with a matching target or the cast throws
 * ClassCastException. End events do most of the work: clearing or resetting target state, hiding
 * or showing views, and restarting an animator. Repeat events advance a wrapping index for modes
 * 12 to 14, and mode 6 forwards start, end and cancel to an ActionHandler. Unlisted modes and
 * callbacks fall through to the adapter's empty defaults.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui.helpers.AnimatorTracker
import binding.ViewBinder
import com.github.anastr.speedviewlib.Gauge
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import motion.ActionHandler
import overlay.ClickableHost
import progress.GaugeState
import progress.PagerState
import progress.ProgressState
import reveal.RevealState
import v4.SliderState

class ModeAnimatorListener(
    val target: Any?,
    val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> super.onAnimationCancel(animation)
            1 -> super.onAnimationCancel(animation)
            2 -> super.onAnimationCancel(animation)
            3 -> super.onAnimationCancel(animation)
            5 -> super.onAnimationCancel(animation)
            // Mode 6 is the only mode whose cancel reaches the target; the others just defer to
            // the adapter.
            6 -> (target as ActionHandler).onCancel()
            7 -> super.onAnimationCancel(animation)
            8 -> super.onAnimationCancel(animation)
            9 -> super.onAnimationCancel(animation)
            10 -> {
                super.onAnimationCancel(animation)
                // Detaches every listener, this one included, so none of them hears later events
                // from this animator.
                animation.removeAllListeners()
            }
            11 -> super.onAnimationCancel(animation)
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                (target as HideBottomViewOnScrollBehavior<*>).i = null
            }
            1 -> {
                val speedView = target as Gauge
                if (!speedView.p) speedView.k()
            }
            2 -> {
                val sideSheet = target as SideSheetBehavior<*>
                sideSheet.x(SideSheetBehavior.STATE_HIDDEN)
                val weakReference = sideSheet.p
                // The view is held weakly, so both the reference and its referent are checked
                // before asking for a new layout after STATE_HIDDEN is passed to x.
                if (weakReference != null && weakReference.get() != null) {
                    (sideSheet.p.get() as View).requestLayout()
                }
            }
            3 -> {
                val bottomSheetBehavior = target as BottomSheetBehavior<*>
                bottomSheetBehavior.M(BottomSheetBehavior.STATE_HIDDEN)
                val weakReference = bottomSheetBehavior.U
                // Same weak-reference guard as mode 2, applied to the view in U after STATE_HIDDEN
                // is passed to M.
                if (weakReference != null && weakReference.get() != null) {
                    (bottomSheetBehavior.U.get() as View).requestLayout()
                }
            }
            4 -> {
                val revealState = target as RevealState
                // Resetting before start lets the animator run again from fresh state.
                revealState.reset()
                revealState.animator.start()
            }
            5 -> {
                (target as ExpandableTransformationBehavior).b = null
            }
            6 -> {
                (target as ActionHandler).onEnd()
            }
            7 -> {
                val animatorTracker = target as AnimatorTracker
                // Clears the tracker only while it still holds this animation; a newer animator
                // stored meanwhile is kept.
                if (animatorTracker.animator == animation) {
                    animatorTracker.animator = null
                }
            }
            8 -> {
                val sliderState = target as SliderState
                val slide = sliderState.contentView
                // The view translation and the state's offset both return to zero, so the two
                // agree after the slide.
                slide.translationY = 0f
                sliderState.applyOffset(0f)
            }
            9 -> ((target as View?))?.visibility = View.VISIBLE
            10 -> {
                super.onAnimationEnd(animation)
                val clickableHost = target as ClickableHost
                // The host stays clickable only if the animation left it visible: a fade ending at
                // alpha 0 makes it non-clickable, and any other alpha keeps it clickable.
                clickableHost.view?.let { host ->
                    host.isClickable = host.alpha != 0f
                }
            }
            11 -> {
                super.onAnimationEnd(animation)
                (target as ViewBinder).binding.animatedView.visibility = View.GONE
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            0 -> super.onAnimationRepeat(animation)
            12 -> {
                super.onAnimationRepeat(animation)
                val gaugeState = target as GaugeState
                val itemCount = gaugeState.config.values.size
                // Steps four items at a time with wrap-around: with 10 values and index 8, the
                // next index is (8 + 4) % 10 = 2; values must be non-empty, since % 0 throws
                // ArithmeticException.
                gaugeState.index = (gaugeState.index + 4) % itemCount
            }
            13 -> {
                super.onAnimationRepeat(animation)
                val progressState = target as ProgressState
                val itemCount = progressState.config.values.size
                // Advances one item per repeat, wrapping to 0 after the last, and marks the state
                // changed.
                progressState.index = (progressState.index + 1) % itemCount
                progressState.changed = true
            }
            14 -> {
                super.onAnimationRepeat(animation)
                val pagerState = target as PagerState
                val itemCount = pagerState.config.values.size
                // Same one-step wrap as mode 13: with 3 values the index cycles 0, 1, 2, 0.
                pagerState.index = (pagerState.index + 1) % itemCount
                pagerState.changed = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            6 -> (target as ActionHandler).onStart(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}
