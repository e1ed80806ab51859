package app.device

data class DeviceInfo2(
    var hostname: String? = null,
    var ipAddress: String? = null,
    var macAddress: String? = null,
    var vendorName: String,
) {
    /**
     * The output is labelled "MyDevice" rather than the class name.
     */
    override fun toString(): String =
        "MyDevice(hostname=$hostname, ipAddress=$ipAddress, macAddress=$macAddress, vendorName=$vendorName)"
}
