package graph

import android.content.Context
import android.graphics.Color
import android.view.View
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.LegendRenderer
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import graphtype.GraphType
import wifi.WifiUpdateListener
import wifimodel.WiFiData

/** One graph page kept up to date with each scan. */
abstract class GraphNotifier(context: Context, val type: GraphType) {
    val graphView = GraphView(context).apply {
        title = type.title
        viewport.isYAxisBoundsManual = true
        // Levels use a fixed -100..-20 dBm window, so readings outside it are not visible.
        viewport.setMinY(-100.0)
        viewport.setMaxY(-20.0)
        legendRenderer.isVisible = true
        legendRenderer.align = LegendRenderer.LegendAlign.TOP
        // GraphView draws its x-axis labels at the foot of the canvas it gets: a layer of its own makes that
        // canvas the graph's size, also where the window is drawn in software (else they fall below the view).
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    abstract fun update(wiFiData: WiFiData)

    /**
     * Masking the sign bit keeps the index non-negative for negative hash codes, and the same
     * BSSID always gets the same colour.
     */
    protected fun colorOf(key: String): Int = COLORS[(key.hashCode() and 0x7fffffff) % COLORS.size]

    companion object {
        private val COLORS = intArrayOf(Color.rgb(80, 140, 255), Color.RED, Color.rgb(0, 150, 0), Color.MAGENTA, Color.rgb(230, 120, 0), Color.CYAN, Color.YELLOW)
    }
}

/** Channel graph: each network a peak at its channel, as wide as its channel width, as high as its level (dBm). */
class ChannelGraphNotifier(context: Context, type: GraphType) : GraphNotifier(context, type) {
    init {
        graphView.viewport.isXAxisBoundsManual = true
        // Two channels of margin on each side, e.g. channels 1..13 would span -1..15. An empty
        // channel list throws NoSuchElementException here.
        graphView.viewport.setMinX(type.channels.first() - 2.0)
        graphView.viewport.setMaxX(type.channels.last() + 2.0)
    }

    override fun update(wiFiData: WiFiData) {
        // Each scan redraws from scratch, so a network that vanished drops off.
        graphView.removeAllSeries()
        for (item in wiFiData.band(type.band)) {
            val s = item.signal
            // Half the peak's span in channels: a width of 20 gives a peak from channel-2 to
            // channel+2.
            val half = s.width / 10.0
            graphView.addSeries(LineGraphSeries(arrayOf(
                DataPoint(s.channel - half, -100.0), DataPoint(s.channel.toDouble(), s.level.toDouble()), DataPoint(s.channel + half, -100.0),
            )).apply { title = item.identifier.ssid; color = colorOf(item.identifier.bssid) })
        }
    }
}

/** Time graph: each network's level (dBm) over the last [MAX_POINTS] scans. */
class TimeGraphNotifier(context: Context, type: GraphType) : GraphNotifier(context, type) {
    /**
     * Keyed by BSSID in first-seen order. A series is never removed, so a vanished network keeps
     * its old points.
     */
    private val series = LinkedHashMap<String, LineGraphSeries<DataPoint>>()
    private var tick = 0

    init {
        graphView.viewport.isXAxisBoundsManual = true
        graphView.viewport.setMinX(0.0)
        graphView.viewport.setMaxX(MAX_POINTS.toDouble())
    }

    val seriesCount: Int get() = series.size

    override fun update(wiFiData: WiFiData) {
        // Advances once per scan, even when this band has no networks, so x counts scans.
        tick++
        for (item in wiFiData.band(type.band)) {
            // A new BSSID gets its series, added to the graph only on first sight.
            val line = series.getOrPut(item.identifier.bssid) {
                LineGraphSeries<DataPoint>().apply {
                    title = item.identifier.ssid; color = colorOf(item.identifier.bssid); graphView.addSeries(this)
                }
            }
            // Scrolls to the end once more than MAX_POINTS scans have passed; each series keeps at
            // most MAX_POINTS points.
            line.appendData(DataPoint(tick.toDouble(), item.signal.level.toDouble()), tick > MAX_POINTS, MAX_POINTS)
        }
    }

    companion object { const val MAX_POINTS = 60 }
}

/** Hands each scan to its graph pages; [graphViews] are the pages, in order. */
open class GraphAdapter(val notifiers: List<GraphNotifier>) : WifiUpdateListener {
    fun graphViews(): List<GraphView> = notifiers.map { it.graphView }

    override fun update(wiFiData: WiFiData) {
        // Every page sees every scan, in list order; each page filters to its own band.
        notifiers.forEach { it.update(wiFiData) }
    }
}
