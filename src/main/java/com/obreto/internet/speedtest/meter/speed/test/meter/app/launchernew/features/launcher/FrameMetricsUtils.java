/*
 * Abstract holder of static helpers. One helper deletes a named SharedPreferences file. Seven read
 * a single value from a FrameMetrics by a fixed metric id. The others wrap one-line calls:
 * removing matching deque items, starting a drag, and wrapping an IOException as unchecked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.content.Context;
import android.view.FrameMetrics;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.SquareFrameLayout;

import app.filter.DispatchPredicate;
import launcherviews.ItemDragShadowBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ConcurrentLinkedDeque;

public abstract class FrameMetricsUtils {
    public static void clearVungleSharedPreferences(Context context) {
        // The boolean result of deleteSharedPreferences, which reports whether the file was
        // deleted, is ignored. The method needs API level 24 or higher.
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    /**
     * Each getter passes a fixed id to getMetric and returns the raw long unchanged, with no unit
     * conversion.
     */
    public static long getAnimationDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }

    public static long getIntendedVsyncTimestamp(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(10);
    }

    public static long getDrawDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }

    public static long getInputHandlingDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }

    public static long getLayoutMeasureDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(3);
    }

    public static long getSyncDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }

    public static long getUnknownDelayDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }

    public static void noOp() {
    }

    public static void noOp2() {
    }

    /**
     * removeIf tests every element with the predicate. Iteration over a ConcurrentLinkedDeque is
     * weakly consistent, so an element added during the call may or may not be checked.
     */
    public static void removeMatching(ConcurrentLinkedDeque concurrentLinkedDeque, DispatchPredicate dispatchPredicate) {
        concurrentLinkedDeque.removeIf(dispatchPredicate);
    }

    public static void startDrag(SquareFrameLayout squareFrameLayout, ItemDragShadowBuilder shadowBuilder, Object obj) {
        // With null ClipData and flags 0, the drag carries only obj as local state, which drag
        // listeners in the same activity receive.
        squareFrameLayout.startDragAndDrop(null, shadowBuilder, obj, 0);
    }

    /**
     * Returns the wrapper instead of throwing it, so callers write throw
     * toUncheckedIOException(e).
     */
    public static UncheckedIOException toUncheckedIOException(IOException iOException) {
        return new UncheckedIOException(iOException);
    }
}
