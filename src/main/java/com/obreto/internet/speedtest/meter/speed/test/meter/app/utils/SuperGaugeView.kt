/*
 * Draws a grey 270° track with a coloured arc over it and reports preparation and each progress
 * value to registered listeners. Listeners must be added before a prepare call, because the
 * prepare methods reset progress to 0 and fire their callbacks at once. After that, setProgress
 * feeds both the listeners and the next onDraw.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The arc gauge of meter style 1 and of the signal-strength screen: a
 * 270° track and a progress arc (download or upload colour, setProgressBackground 0 or 1); each
 * caller shows the value in its own text beside the gauge. Progress runs 0..MAX; larger values fill the arc.
 */
class SuperGaugeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    /**
     * Callbacks run on the caller's thread, in the order the listeners were added.
     */
    interface GaugeListener {
        fun onGaugePrepared(prepared: Boolean)
        fun onProgress(progress: Float)
        fun onStartPreparing()
    }

    private val listeners = ArrayList<GaugeListener>()
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 24f; color = Color.LTGRAY }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 24f; strokeCap = Paint.Cap.ROUND }
    private val box = RectF()
    var progress = 0f
        private set
    private var background = 0

    fun addGaugeListener(listener: GaugeListener) {
        listeners.add(listener)
    }

    /** Gets the gauge ready for a live test. */
    fun prepareGauge(context: Context) = prepare()

    /** Gets the gauge ready to show a saved result. */
    fun prepareGaugeOnlyHistory(context: Context) = prepare()

    fun prepareGaugeOnly(context: Context, showNow: Boolean) = prepare()

    fun startAnimationAfterPrepare() = invalidate()

    private fun prepare() {
        listeners.forEach { it.onStartPreparing() }
        progress = 0f
        invalidate()
        listeners.forEach { it.onGaugePrepared(true) }
    }

    /** 0: the download colour, 1: the upload colour. */
    fun setProgressBackground(which: Int) {
        background = which
        invalidate()
    }

    @JvmOverloads
    fun setProgress(value: Float, animate: Boolean = false) {
        // Negative input becomes 0, but values above MAX are kept: listeners receive 150 as 150,
        // and only the drawing caps it.
        progress = value.coerceAtLeast(0f)
        listeners.forEach { it.onProgress(progress) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val pad = track.strokeWidth
        val size = minOf(width, height).toFloat()
        // Uses a square of the smaller side, centred, and insets it by the stroke width so the
        // stroke is not clipped; for example, a 300×200 view gives the box (74,24)-(226,176).
        box.set((width - size) / 2 + pad, (height - size) / 2 + pad, (width + size) / 2 - pad, (height + size) / 2 - pad)
        canvas.drawArc(box, 135f, 270f, false, track)
        arc.color = if (background == 0) Color.rgb(0x8C, 0xEA, 0xFF) else Color.rgb(0xB3, 0x88, 0xFF)
        // The sweep is 270° scaled by progress/MAX and capped at 1. Progress 50 sweeps 135° and
        // progress 150 sweeps 270°. Starting at 135° leaves the gap at the bottom.
        canvas.drawArc(box, 135f, 270f * (progress / MAX).coerceAtMost(1f), false, arc)
    }

    companion object {
        const val MAX = 100f
    }
}
