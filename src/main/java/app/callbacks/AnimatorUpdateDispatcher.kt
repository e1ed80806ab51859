/*
 * Routes each frame of a ValueAnimator into one of nine kinds of target, with the kind fixed at
 * construction. On every frame, onAnimationUpdate casts target to the type that kind implies and
 * pushes the animated value or fraction into it. The caller must pair kind and target correctly,
 * because a mismatch throws ClassCastException on the first frame. Any kind outside 0..8,
 * negatives included, takes the DrawerLayout scrim branch.
 */
package app.callbacks

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import anim.AnimationMath
import com.github.anastr.speedviewlib.Gauge
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.dortalor.android.sdk.widgets.CommonCircleLoading
import fade.FadeController
import helpers.ActivityComponentImpl
import io.bidmachine.media3.ui.DefaultTimeBar
import reveal.RevealState
import scrim.ScrimDefaults

/** Applies an animator's current value to [target]; [kind] selects how. */
class AnimatorUpdateDispatcher(val target: Any?, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as AnimatedDrawable
                // A null updateMode counts as AUTOMATIC, so only an explicit ENABLED leads to a
                // redraw. Every other mode pushes the animator's current value straight into the
                // root layer instead, and nothing happens when rootLayer is null.
                if ((drawable.updateMode ?: UpdateMode.AUTOMATIC) == UpdateMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.rootLayer?.setProgress(drawable.animator.currentValue())
                }
            }
            1 -> {
                // The animator must produce Float values, as one built with ofFloat does, or this
                // cast throws.
                val value = animation.animatedValue as Float
                val drawable = target as DrawerArrowDrawable
                // Comparing before writing skips an invalidate when the value has not changed
                // since the last frame.
                if (drawable.i != value) {
                    drawable.i = value
                    drawable.invalidateSelf()
                }
            }
            2 -> {
                val progress = animation.animatedValue as Float
                (target as ActivityComponentImpl).onProgress(progress)
            }
            3 -> Gauge.a(target as Gauge?, animation)
            4 -> {
                val drawable = target as FadeController
                val value = animation.animatedValue as Float
                // Maps the value to an alpha; for example 0.5 gives 127, because 127.5 is
                // truncated by toInt.
                drawable.overlay.alpha = (value * 255).toInt()
                drawable.fraction = value
            }
            5 -> {
                val state = target as RevealState
                val progress = animation.animatedValue as Float
                // The animated value becomes the view's alpha unchanged, with no clamping here.
                state.view.setAlpha(progress)
            }
            6 -> DefaultTimeBar.b(target as DefaultTimeBar?, animation)
            7 -> {
                val progress = animation.animatedValue as Float
                val layout = target as ClippableRoundedCornerLayout
                layout.a(layout.left, layout.top, layout.right, layout.bottom, progress)
            }
            8 -> {
                val value = animation.animatedValue as Float
                val loading = target as CommonCircleLoading
                loading.progress = value
                // Without a context the animation is cancelled instead of redrawn, and any
                // exception from cancel is swallowed so the frame callback itself never throws.
                if (loading.context != null) {
                    loading.invalidate()
                } else {
                    try {
                        loading.animator.cancel()
                    } catch (ignored: Exception) {
                    }
                }
            }
            else -> {
                // Uses animatedFraction rather than animatedValue, so the scrim follows the
                // animator's progress whatever values it was built with. The result is
                // interpolated between ScrimDefaults.DEFAULT_ALPHA and 0, then passed with a fixed
                // color constant to ColorUtils.e, and that result becomes the drawer's scrim
                // color.
                val dimmedColor =
                    ColorUtils.e(-1728053248, AnimationMath.lerp(animation.animatedFraction, ScrimDefaults.DEFAULT_ALPHA, 0))
                (target as DrawerLayout).setScrimColor(dimmedColor)
            }
        }
    }
}
