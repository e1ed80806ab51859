/*
 * Draws a data series on a graph canvas as a polyline clipped to the content area, can fill the
 * area under it, and draws a ringed marker for a single point. draw takes the x range from the
 * viewport and the y range from the second scale or the viewport. It maps each point from
 * rangeIterator to content pixels, clips the segment from the previous point to the area and
 * strokes it. Runs of segments closer than 0.3px in x are merged into one vertical stroke. draw
 * stores the chosen scale in onSecondScale, which drawPoint reads, so markers match the line only
 * after draw has run.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.jjoe64.graphview.GraphView;

import java.util.Iterator;

import data.DataPoint;

public final class SeriesRenderer extends DataSeries {
    public Path fillPath;
    public Paint fillPaint;
    public Paint linePaint;
    public Path linePath;
    public Paint borderPaint;

    public LineStyle style;

    /**
     * Set by each draw call and read by drawPoint.
     */
    private boolean onSecondScale;

    /**
     * Skips only a single zero-length segment, one with four coordinates and equal endpoints.
     * Arrays of any other length go to drawLines unchanged.
     */
    public static void drawSegment(Canvas canvas, float[] pts, Paint paint) {
        if (pts.length == 4) {
            if (pts[0] == pts[2] && pts[1] == pts[3]) {
                return;
            }
        }
        canvas.drawLines(pts, paint);
    }

    @Override
    public final void draw(GraphView graphView, Canvas canvas, boolean isSecondScale) {
        this.cache.clear();
        this.onSecondScale = isSecondScale;
        double maxX = graphView.getViewport().a(false);
        double minX = graphView.getViewport().b(false);
        double maxY, minY;
        if (isSecondScale) {
            maxY = graphView.getSecondScale().c.c;
            minY = graphView.getSecondScale().c.d;
        } else {
            maxY = graphView.getViewport().e.c;
            minY = graphView.getViewport().e.d;
        }
        Iterator it = rangeIterator(minX, maxX);
        linePaint.setStrokeWidth(style.strokeWidth);
        linePaint.setColor(color);
        this.fillPaint.setColor(style.color);
        Paint paint = this.linePaint;
        this.linePath.reset();
        if (style.filled) {
            this.fillPath.reset();
        }
        // If maxY equals minY, lY becomes infinite or NaN, and segments whose screen y is NaN are
        // not drawn.
        double diffY = maxY - minY;
        double diffX = maxX - minX;
        float containerHeight = graphView.getGraphContentHeight();
        float containerWidth = graphView.getGraphContentWidth();
        float origX = graphView.getGraphContentLeft();
        float origY = graphView.getGraphContentTop();
        // NaN means no segment has been stroked yet, so the first drawable segment always counts
        // as firstTime.
        float lastUsedStartX = Float.NaN;
        double startX = 0;
        double startY = 0;
        double lastUsedEndYAxis = 0;
        double lastUsedEndXAxis = 0;
        float lastUsedStartY = 0, lastUsedEndY = 0;
        int i = 0;
        // -1 marks that the fill path has not been started.
        float firstDrawPointX = -1.0f, lastDrawPointY = -1.0f;
        // True while a merged vertical span from lastUsedStartY to lastUsedEndY is waiting to be
        // stroked.
        boolean findStartX = false;
        while (it.hasNext()) {
            DataPoint nextDataPoint = (DataPoint) it.next();
            double height = containerHeight;
            // Pixels measured up from the bottom of the content area. With minY 0, maxY 10 and
            // height 200, y 5 gives lY 100.
            double lY = (nextDataPoint.y - minY) / diffY * height;
            double width = containerWidth;
            double lX = (nextDataPoint.x - minX) / diffX * width;
            // The first point only seeds startX and startY, because a segment needs two points.
            if (i > 0) {
                // Clip the segment from the previous point to the content area.
                double endX;
                double endY;
                boolean endClipped;
                if (lX > width) {
                    // Interpolates the segment at the right edge. With a start of (100, 50), an
                    // end of (300, 150) and width 200: endY = 100*100/200 + 50 = 100 and endX =
                    // 200.
                    endY = (lY - startY) * (width - startX) / (lX - startX) + startY;
                    endX = width;
                    endClipped = true;
                } else {
                    endY = lY;
                    endX = lX;
                    endClipped = false;
                }
                boolean skip;
                boolean fixMin;
                // If both ends are below the area the segment is skipped. Otherwise the end moves
                // to where the segment crosses y = 0.
                if (endY < 0.0) {
                    if (startY < 0.0) {
                        skip = true;
                    } else {
                        endX = (endX - startX) * (0.0 - startY) / (endY - startY) + startX;
                        skip = false;
                    }
                    endY = 0.0;
                    fixMin = true;
                    endClipped = true;
                } else {
                    fixMin = false;
                    skip = false;
                }
                if (endY > height) {
                    if (startY > height) {
                        skip = true;
                    } else {
                        endX = (endX - startX) * (height - startY) / (endY - startY) + startX;
                    }
                    endY = height;
                    fixMin = true;
                    endClipped = true;
                }
                // Moves the start along the segment to x = 0 when it lies left of the area.
                if (startX < 0.0) {
                    startY = endY - (endY - startY) * (0.0 - endX) / (startX - endX);
                    startX = 0.0;
                }
                float left = origX + 1.0f;
                // Taken after the left clip but before vertical clipping of the start; the fill
                // path starts here when fixMin is set.
                float edgeX = (float) startX + left;
                // The vertical clips of the start use the clipped end as their anchor. When skip
                // is set only y is clamped.
                if (startY < 0.0) {
                    if (!skip) {
                        startX = endX - (endX - startX) * (0.0 - endY) / (startY - endY);
                    }
                    startY = 0.0;
                    fixMin = true;
                }
                double clampedStartY;
                if (startY > height) {
                    if (!skip) {
                        startX = endX - (endX - startX) * (height - endY) / (startY - endY);
                    }
                    fixMin = true;
                    clampedStartY = height;
                } else {
                    clampedStartY = startY;
                }
                float drawStartX = (float) startX + left;
                double top = origY;
                // Screen y grows downward, so the value is flipped against the content top plus
                // height.
                float drawStartY = (float) (top - clampedStartY) + containerHeight;
                float drawEndX = (float) endX + left;
                float drawEndY = (float) (top - endY) + containerHeight;
                // An end left of the start after clipping means that nothing of the segment is
                // inside the area.
                if (drawEndX < drawStartX) {
                    skip = true;
                }
                if (!skip && !Float.isNaN(drawStartY) && !Float.isNaN(drawEndY)) {
                    // Only ends that clipping did not move are passed to markPoint. The first
                    // point never reaches this branch.
                    if (!endClipped) {
                        this.style.getClass();
                        markPoint(drawEndX, drawEndY, nextDataPoint);
                    }
                    // Segments less than 0.3px apart in x are collapsed into one vertical line.
                    boolean firstTime = Float.isNaN(lastUsedStartX) || Math.abs(drawEndX - lastUsedStartX) > 0.3f;
                    // Stroking the pending vertical span first keeps the merged run in drawing
                    // order.
                    if (firstTime) {
                        if (findStartX) {
                            drawSegment(canvas, new float[] { lastUsedStartX, lastUsedStartY, lastUsedStartX, lastUsedEndY }, paint);
                            findStartX = false;
                        }
                        drawSegment(canvas, new float[] { drawStartX, drawStartY, drawEndX, drawEndY }, paint);
                        // Updated only when a segment is stroked, so a run of tiny steps is
                        // compared against the same x. Ends at 100.0 and then 100.2 therefore
                        // merge.
                        lastUsedStartX = drawEndX;
                    } else {
                        // Widens the pending span to cover every end y in the run.
                        if (findStartX) {
                            lastUsedStartY = Math.min(lastUsedStartY, drawEndY);
                            lastUsedEndY = Math.max(lastUsedEndY, drawEndY);
                        } else {
                            lastUsedStartY = Math.min(drawStartY, drawEndY);
                            lastUsedEndY = Math.max(drawStartY, drawEndY);
                            findStartX = true;
                        }
                    }
                }
                if (style.filled) {
                    // For a vertically clipped segment, the fill path first runs along the clamped
                    // edge from edgeX to the clipped start.
                    if (fixMin) {
                        if (firstDrawPointX == -1.0f) {
                            this.fillPath.moveTo(edgeX, drawStartY);
                            lastDrawPointY = drawStartY;
                            firstDrawPointX = edgeX;
                        }
                        this.fillPath.lineTo(drawStartX, drawStartY);
                    }
                    if (firstDrawPointX == -1.0f) {
                        this.fillPath.moveTo(drawStartX, drawStartY);
                        firstDrawPointX = drawStartX;
                        lastDrawPointY = drawStartY;
                    }

                    this.fillPath.lineTo(drawStartX, drawStartY);

                    this.fillPath.lineTo(drawEndX, drawEndY);
                }
                lastUsedEndXAxis = drawEndX;
                lastUsedEndYAxis = drawEndY;
            } else {
                this.style.getClass();
            }
            i++;
            // The raw, unclipped position becomes the next start, so clipping one segment does not
            // shift the next.
            startY = lY;
            startX = lX;
        }

            // Closes the fill down to the bottom edge and back to the first x. This runs only if
            // at least one segment reached the fill path.
            if (style.filled && firstDrawPointX != -1.0f) {
                float bottomY = containerHeight + origY;
                if (lastUsedEndYAxis != bottomY) {
                    this.fillPath.lineTo((float) lastUsedEndXAxis, bottomY);
                }
                this.fillPath.lineTo(firstDrawPointX, bottomY);
                if (lastDrawPointY != bottomY) {
                    this.fillPath.lineTo(firstDrawPointX, lastDrawPointY);
                }
                canvas.drawPath(fillPath, fillPaint);
            }
    }


    public SeriesRenderer(DataPoint[] dataPoints) {
        super(dataPoints);
    }

    /**
     * Maps the point with the same viewport and scale ranges that draw used.
     */
    @Override
    public final void drawPoint(GraphView graphView, Canvas canvas, DataPoint dp) {
        // Uses the y range of the scale that the series was last drawn on.
        double maxX = graphView.getViewport().a(false) - graphView.getViewport().b(false);
        double graphContentWidth = graphView.getGraphContentWidth();
        double minYScale = onSecondScale ? graphView.getSecondScale().c.d : graphView.getViewport().e.d;
        double maxY = (onSecondScale ? graphView.getSecondScale().c.c : graphView.getViewport().e.c) - minYScale;
        double graphContentHeight = graphView.getGraphContentHeight();
        double diffXPoint = dp.x - graphView.getViewport().b(false);
        double graphX = graphView.getGraphContentLeft();
        double posX = (diffXPoint * graphContentWidth / maxX) + (graphX);
        double diffYPoint = dp.y - minYScale;
        double posY = diffYPoint * graphContentHeight / maxY;
        double graphY = graphView.getGraphContentTop();
        float pointTop = (float) (graphY + graphContentHeight - posY);

        float pointLeft = (float) posX;
        // Draws a border circle of radius 30 and then a filled circle of radius 23 over it, which
        // leaves a 7px ring.
        float radiusInternal = (float) 23;
        float radiusBorder = (float) 30;

        canvas.drawCircle(pointLeft, pointTop, radiusBorder, borderPaint);

        // Restores the stroke style so the line paint is unchanged for the next draw.
        Paint.Style paintStyle = linePaint.getStyle();
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointLeft, pointTop, radiusInternal, linePaint);
        linePaint.setStyle(paintStyle);
    }


}
