package listeners

import app.model.SearchSuggestion
import java.util.concurrent.atomic.AtomicInteger

/**
 * What scanner.HostScanner reports to its screen (WifiSecurityFragment): each host that answers
 * (with the count of addresses probed so far), the progress, an error and the end of the scan.
 * Calls come from the scanner's threads.
 */
interface ScanResultListener {
    /**
     * max is the live counter, so it may have grown by the time it is read.
     */
    fun processFinish(host: SearchSuggestion, max: AtomicInteger)
    /**
     * Percent of addresses started, 0..100.
     */
    fun processFinish(progress: Int)
    /**
     * true after all probes end; false when the wait was interrupted.
     */
    fun processFinish(isFinished: Boolean)
    fun <T : Throwable> processFinish(output: T)
}
