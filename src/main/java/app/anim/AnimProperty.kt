/*
 * Lets one android.util.Property animate ten numbered kinds plus a fallback: view width, height,
 * start and end padding, and the progress or rotation of several state holders. The integer kind
 * picks both the expected target type and the branch in get and set, so a target of the wrong type
 * throws ClassCastException. get returns the current value as Float. set stores the new value and,
 * for the arc-based kinds, first recomputes arc bounds and colors from it. It then asks for a
 * relayout or a redraw.
 */
package app.anim

import android.util.Property
import android.view.View
import androidx.core.math.MathUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.pageindicators.PageIndicatorDots
import kotlin.math.pow
import loading.AdInfo
import loading.AnimUtils
import loading.ArcState
import loading.GaugeState
import loading.PagerState
import loading.ProgressState

/** Float property whose target type and behaviour are selected by [kind]. */
internal class AnimProperty<T : Any, V : Any>(
    name: String,
    val kind: Int,
    clazz: Class<V>,
) : Property<T, V>(clazz, name) {

    /**
     * Sizes and paddings are read as int pixels converted to Float; the other kinds return the
     * target's own progress, rotation or fraction, so V must match the type each branch produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(target: T): V = when (kind) {
        // Kinds 0 and 1 read layoutParams directly, so the view must already have layout params
        // assigned.
        0 -> {
            (target as View).layoutParams.width.toFloat()
        }
        1 -> {
            (target as View).layoutParams.height.toFloat()
        }
        2 -> {
            (target as View).paddingStart.toFloat()
        }
        3 -> {
            (target as View).paddingEnd.toFloat()
        }
        4 -> {
            (target as GaugeState).progress
        }
        5 -> {
            (target as GaugeState).rotation
        }
        6 -> {
            (target as AdInfo).fraction()
        }
        7 -> {
            (target as ProgressState).progress
        }
        8 -> {
            (target as PagerState).progress
        }
        9 -> {
            (target as BlissFrameLayout).progress
        }
        else -> {
            (target as PageIndicatorDots).scrollProgress
        }
    } as V

    /**
     * The value is cast to Float for every kind except the fallback, which accepts any Number.
     */
    override fun set(target: T, value: V) {
        when (kind) {
            // toInt truncates toward zero, so 120.9f becomes 120; requestLayout is needed because
            // changing layoutParams fields alone does not re-measure the view.
            0 -> {
                val view = target as View
                val size = value as Float
                view.layoutParams.width = size.toInt()
                view.requestLayout()
            }
            1 -> {
                val view = target as View
                val size = value as Float
                view.layoutParams.height = size.toInt()
                view.requestLayout()
            }
            2 -> {
                val view = target as View
                val padding = value as Float
                // setPaddingRelative keeps the other three sides and uses paddingEnd, so in
                // right-to-left layouts the correct edge moves.
                view.setPaddingRelative(
                    padding.toInt(),
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }
            3 -> {
                val view = target as View
                val padding = value as Float
                view.setPaddingRelative(
                    view.paddingStart,
                    view.paddingTop,
                    padding.toInt(),
                    view.paddingBottom
                )
            }
            4 -> {
                (target as GaugeState)
                target.progress = value as Float
                // Progress is scaled onto an elapsed time passed to every interpolate call below;
                // progress 0.5 gives 2700.
                val durationMillis = (target.progress * 5400f).toInt()
                val arcs = target.arcs
                var arc = arcs[0] as ArcState
                // With progress 0.5 the arc starts at 740 and ends at 760 before the gains and
                // losses below are added.
                arc.start = -20f + target.progress * 1520f
                arc.end = target.progress * 1520f
                // Each of the four segments can add up to 250 to end and to start, using
                // interpolator-shaped results from interpolate with a window of 667.
                for (i in 0 until 4) {
                    val gain = AnimUtils.interpolate(
                        durationMillis,
                        GaugeState.startOffsets[i],
                        667
                    )
                    arc.end += target.interpolator.getInterpolation(gain) * 250f
                    val loss = AnimUtils.interpolate(
                        durationMillis,
                        GaugeState.endOffsets[i],
                        667
                    )
                    arc.start += target.interpolator.getInterpolation(loss) * 250f
                }
                // Convert the angles from degrees to fractions of a full turn
                arc.start =
                    (arc.start + target.rotation * (arc.end - arc.start)) / 360f
                // end is divided only after start, because the rotation term in start uses the
                // span in degrees; start 740, end 760 and rotation 0.5 give start 750/360 ≈ 2.083
                // and end 760/360 ≈ 2.111.
                arc.end /= 360f
                // Find actual colors
                for (i in 0 until 4) {
                    // Only the first segment whose result falls within 0..1 sets a color, and
                    // break ends the loop there; if none falls in range, the previous color stays.
                    val colorT =
                        AnimUtils.interpolate(
                            durationMillis,
                            GaugeState.rotationOffsets[i],
                            333
                        )
                    if (colorT in 0f..1f) {
                        // Indices wrap modulo the palette size: i 1 with colorOffset 5 and four
                        // colors gives colorId 2 and next color 3. An empty palette would make the
                        // modulo throw ArithmeticException.
                        val colorId = (i + target.colorOffset) % target.palette.colors.size
                        val nextColorId = (colorId + 1) % target.palette.colors.size
                        val startColor = target.palette.colors[colorId]
                        val endColor = target.palette.colors[nextColorId]
                        val fraction = target.interpolator.getInterpolation(colorT)
                        val arc1 = target.arcs[0] as ArcState
                        // Blend in linear space: decode with gamma 2.2, encode back afterwards
                        val a1 = (startColor shr 24 and 0xff) / 255f
                        val r1 = ((startColor shr 16 and 0xff) / 255f).toDouble().pow(2.2).toFloat()
                        val g1 = ((startColor shr 8 and 0xff) / 255f).toDouble().pow(2.2).toFloat()
                        val b1 = ((startColor and 0xff) / 255f).toDouble().pow(2.2).toFloat()
                        val a2 = (endColor shr 24 and 0xff) / 255f
                        val r2 = ((endColor shr 16 and 0xff) / 255f).toDouble().pow(2.2).toFloat()
                        val g2 = ((endColor shr 8 and 0xff) / 255f).toDouble().pow(2.2).toFloat()
                        val b2 = ((endColor and 0xff) / 255f).toDouble().pow(2.2).toFloat()
                        // Alpha is blended directly, while RGB is blended after decoding; fraction
                        // 0 yields startColor's channels and fraction 1 yields endColor's.
                        val al = a1 + fraction * (a2 - a1)
                        val rl = r1 + fraction * (r2 - r1)
                        val gl = g1 + fraction * (g2 - g1)
                        val bl = b1 + fraction * (b2 - b1)
                        // Each channel is encoded back with exponent 1/2.2, rounded to a 0..255
                        // value and packed into ARGB with alpha in the top byte.
                        arc1.color = (Math.round(al * 255f) shl 24) or
                                (Math.round(rl.toDouble().pow(1 / 2.2).toFloat() * 255f) shl 16) or
                                (Math.round(gl.toDouble().pow(1 / 2.2).toFloat() * 255f) shl 8) or
                                Math.round(bl.toDouble().pow(1 / 2.2).toFloat() * 255f)
                        break
                    }
                }
                target.drawable.invalidateSelf()
            }
            5 -> {
                (target as GaugeState).rotation = value as Float
            }
            // Invalidation is skipped when the value has not changed, so repeated frames with the
            // same fraction do not redraw.
            6 -> {
                val progress = target as AdInfo
                val progressValue = value as Float
                if (progress.value != progressValue) {
                    progress.value = progressValue
                    progress.invalidateSelf()
                }
            }
            7 -> {
                (target as ProgressState).progress = value as Float
                // progress 0.5 gives 166.5, which toInt truncates to 166.
                val durationMillis = (target.progress * 333f).toInt()
                val arcs = target.arcs
                (arcs[0] as ArcState).start = 0f
                val factor =
                    AnimUtils.interpolate(durationMillis, 0, 667)
                val arc0 = arcs[0] as ArcState
                val arc1 = arcs[1] as ArcState
                val arc2 = arcs[2] as ArcState
                // Arc0 runs from 0 to this boundary and arc1 starts at it, so neighbouring arcs
                // share an edge and together tile 0..1.
                val interpolation = target.interpolator.getInterpolation(factor)
                arc1.start = interpolation
                arc0.end = interpolation
                // The second boundary comes from the same interpolator at factor shifted by a
                // fixed offset, and it becomes arc1's end and arc2's start.
                val interpolation0 = target.interpolator.getInterpolation(
                    factor + 0.49925038f
                )
                arc2.start = interpolation0
                arc1.end = interpolation0
                arc2.end = 1f
                // While flag is set and arc1 has not reached 1, each color moves one arc forward
                // and arc0 takes the palette color at colorIndex; clearing flag limits this to
                // once per time the flag is set.
                if (target.flag && arc1.end < 1f) {
                    arc2.color = arc1.color
                    arc1.color = arc0.color
                    arc0.color = target.palette.colors[target.colorIndex]
                    target.flag = false
                }
                target.drawable.invalidateSelf()
            }
            8 -> {
                (target as PagerState).progress = value as Float
                // progress 0.25 gives 450.
                val durationMillis = (target.progress * 1800f).toInt()
                // Arc i takes its start timing from entries 2*i and its end timing from entries
                // 2*i+1 of offsets, durations and interpolators, so those need two entries per
                // arc; clamping keeps interpolators that overshoot within 0..1.
                for (i in target.arcs.indices) {
                    val gain = AnimUtils.interpolate(
                        durationMillis,
                        PagerState.offsets[2 * i],
                        PagerState.durations[2 * i]
                    )
                    target.arcs[i].start = MathUtils.clamp(
                        target.interpolators[2 * i].getInterpolation(gain),
                        0f,
                        1f
                    )
                    val loss = AnimUtils.interpolate(
                        durationMillis,
                        PagerState.offsets[2 * i + 1],
                        PagerState.durations[2 * i + 1]
                    )
                    target.arcs[i].end = MathUtils.clamp(
                        target.interpolators[2 * i + 1].getInterpolation(loss),
                        0f,
                        1f
                    )
                }
                // A set flag recolors every arc with palette color colorIndex once, then it is
                // cleared.
                if (target.flag) {
                    for (arc in target.arcs) {
                        arc.color = target.palette.colors[target.colorIndex]
                    }
                    target.flag = false
                }
                target.drawable.invalidateSelf()
            }
            9 -> {
                val layout = target as BlissFrameLayout
                layout.progress = value as Float
                layout.invalidate()
            }
            else -> {
                val indicator = target as PageIndicatorDots
                // Unlike the other kinds, any Number is accepted here and converted to Float.
                val progressValue = (value as Number).toFloat()
                indicator.scrollProgress = progressValue
                indicator.invalidate()
                // invalidateOutline makes the view rebuild its outline, so the outline shape
                // follows the new scroll progress and not only the drawing.
                indicator.invalidateOutline()
            }
        }
    }
}
