package scanner

import app.model.SearchSuggestion
import listeners.ScanResultListener
import java.io.File
import java.net.InetAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Probes the addresses of the subnet of [scan]'s host (at most a /24: a shorter prefix is scanned
 * as the host's /24) and reports each one that answers, with its MAC from the ARP table when known.
 */
class HostScanner(private val listener: ScanResultListener) {

    /** host is the IPv4 address as an int in network order, netmask the prefix length (0 = unknown). */
    fun scan(host: Int, netmask: Int, timeout: Int) {
        // Prefixes under 24, and 0 (unknown), are scanned as /24; anything over 32 counts as 32.
        val prefix = netmask.coerceIn(24, 32)
        val mask = if (prefix == 32) -1 else -1 shl (32 - prefix)
        // /31 and /32 probe only the host itself. Otherwise the range runs from network+1 to
        // broadcast-1, e.g. 192.168.1.x/24 gives .1 to .254.
        val first = if (prefix >= 31) host else (host and mask) + 1
        val last = if (prefix >= 31) host else (host or mask.inv()) - 1
        // At most 32 probes run at once; each isReachable blocks for up to timeout ms.
        val pool = Executors.newFixedThreadPool(32)
        val probed = AtomicInteger()
        // Queueing and the wait run off the caller's thread, so scan returns at once.
        Thread {
            try {
                for (ip in first..last) pool.execute {
                    val address = InetAddress.getByAddress(byteArrayOf((ip ushr 24).toByte(), (ip ushr 16).toByte(), (ip ushr 8).toByte(), ip.toByte()))
                    // Counted before the probe, so the count includes addresses still being
                    // probed.
                    val count = probed.incrementAndGet()
                    try {
                        if (address.isReachable(timeout)) listener.processFinish(SearchSuggestion(address.hostAddress, macOf(address.hostAddress)), probed)
                    } catch (e: Exception) {
                        listener.processFinish(e)
                    }
                    // Integer percent of the range: 127 of 254 gives 50, and the last address
                    // gives 100.
                    listener.processFinish(count * 100 / (last - first + 1))
                }
                pool.shutdown()
                // Waits up to 10 minutes; true is reported even if that time ran out.
                pool.awaitTermination(10, TimeUnit.MINUTES)
                listener.processFinish(true)
            } catch (e: InterruptedException) {
                listener.processFinish(false)
            }
        }.start()
    }

    private fun macOf(ip: String): String = try {
        // The header line is skipped; column 0 is the IP and column 3 the MAC. No entry, or an
        // unreadable file, gives "".
        File("/proc/net/arp").readLines().drop(1).map { it.trim().split(Regex("\\s+")) }
            .firstOrNull { it.size > 3 && it[0] == ip }?.get(3) ?: ""
    } catch (e: Exception) {
        ""
    }
}
