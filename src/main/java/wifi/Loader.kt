package wifi

import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import wifimodel.WiFiData
import wifimodel.WiFiItem

/**
 * Reads the Wi-Fi scan results and hands each scan to its listeners; while resumed it scans again
 * every [periodMs].
 */
class Loader(private val wifiManager: WifiManager, private val periodMs: Long = 5000L) {
    val listeners: MutableSet<WifiUpdateListener> = linkedSetOf()
    /** The graph adapters listen through the same set. */
    val updateNotifiers: MutableSet<WifiUpdateListener> get() = listeners
    var wiFiData: WiFiData = WiFiData.EMPTY
        private set
    var running = false
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // A tick already taken off the queue when pause runs ends here instead of posting
            // itself again.
            if (!running) return
            scan()
            handler.postDelayed(this, periodMs)
        }
    }

    /** Asks for a new scan and publishes the results the system holds now. */
    fun scan() {
        // Without the location permission startScan can throw; the results the system already
        // holds are still published.
        try {
            @Suppress("DEPRECATION")
            wifiManager.startScan()
        } catch (e: SecurityException) {
        }
        update()
    }

    fun refresh() = scan()

    /** Publishes the current scan results, strongest first, without asking for a new scan. */
    fun update() {
        wiFiData = read()
        // The loop runs over a copy, so a listener may add or remove itself (or another) during
        // its callback without a ConcurrentModificationException.
        listeners.toList().forEach { it.update(wiFiData) }
    }

    fun read(): WiFiData {
        val results = try { wifiManager.scanResults.orEmpty() } catch (e: SecurityException) { emptyList() }
        @Suppress("DEPRECATION")
        val bssid = wifiManager.connectionInfo?.bssid
        // Levels are dBm, so the highest (least negative) value sorts first, -45 before -70.
        return WiFiData(results.map { WiFiItem.of(it, bssid) }.sortedByDescending { it.signal.level })
    }

    fun resume() {
        // A second call would post a second tick and double the scan rate.
        if (running) return
        running = true
        handler.post(tick)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun stop() = pause()
}
