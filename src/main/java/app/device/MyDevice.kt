/*
 * One scanned network host; every field except vendorName may be null, and toString prints all
 * four.
 */
package app.device

data class MyDevice(
    var hostname: String? = null,
    var ipAddress: String? = null,
    var macAddress: String? = null,
    var vendorName: String,
) {
    override fun toString(): String =
        "MyDevice(hostname=$hostname, ipAddress=$ipAddress, macAddress=$macAddress, vendorName=$vendorName)"
}
