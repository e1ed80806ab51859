/*
 * Supplies view outlines, which Android uses for clipping and shadows. The shape comes from the
 * target chosen by mode: a rounded rect from stored bounds, a path, a chip's own outline, a
 * full-view rounded rect, or page-indicator bounds. Each mode casts target to its own type, and
 * every mode other than 0 to 3 takes the page-indicator branch.
 */
package app.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.chip.Chip
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.pageindicators.PageIndicatorDots
import zalrinix.RadiusHolder

class ModeOutlineProvider(
    val target: Any?,
    val mode: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val target = this.target
        when (mode) {
            0 -> {
                val shapeDelegate = target as AdUnitFilter
                val shape = shapeDelegate.shape
                // With no shape or empty bounds, the outline is left as given; float bounds are
                // truncated, so a left of 10.7 becomes 10.
                if (shape != null && !shapeDelegate.bounds.isEmpty()) {
                    val rect = shapeDelegate.bounds
                    outline.setRoundRect(
                        rect.left.toInt(),
                        rect.top.toInt(),
                        rect.right.toInt(),
                        rect.bottom.toInt(),
                        shapeDelegate.cornerRadius
                    )
                }
            }
            1 -> {
                val pathShape = target as NetworkAdapter2
                if (!pathShape.path.isEmpty()) {
                    outline.setPath(pathShape.path)
                }
            }
            2 -> {
                val chip = target as Chip
                val chipOutline = chip.e
                if (chipOutline != null) {
                    chipOutline.getOutline(outline)
                } else {
                    // Without e, the outline gets zero alpha instead of a shape.
                    outline.alpha = 0.0f
                }
            }
            3 -> {
                val radiusHolder = target as RadiusHolder
                // Covers the whole view, from (0, 0) to its width and height, rounded by r.
                outline.setRoundRect(0, 0, view.width, view.height, radiusHolder.r)
            }
            else -> {
                val pageIndicatorDots = target as PageIndicatorDots
                // The !! makes a null result from outlineBounds throw NullPointerException.
                val rect2 = PageIndicatorDots.outlineBounds(pageIndicatorDots)!!
                outline.setRoundRect(
                    rect2.left.toInt(),
                    rect2.top.toInt(),
                    rect2.right.toInt(),
                    rect2.bottom.toInt(),
                    pageIndicatorDots.cornerRadius
                )
            }
        }
    }
}
