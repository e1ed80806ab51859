/*
 * Turns Android scan results into immutable values and derives the figures the Wi-Fi screens show.
 * WiFiItem.of builds one item from a ScanResult: its name and address, its capabilities string,
 * its signal info and whether it is the connected access point. WiFiData holds one scan's items.
 * SignalInfo derives the band, channel, strength and distance from frequency and level, and
 * WiFiSecurity parses the capabilities string. Most types have an EMPTY default for when there is
 * no value.
 */
package wifimodel

import android.net.wifi.ScanResult
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

/** One network's name and access point address. */
data class WiFiIdentifier(val ssid: String = "", val bssid: String = "") {
    companion object { @JvmField val EMPTY = WiFiIdentifier() }
}

enum class SecurityType { NONE, WPS, WEP, WPA, WPA2, WPA3 }

/** The capabilities string of a scan result, for example "[WPA2-PSK-CCMP][ESS]". */
data class WiFiSecurity(val capabilities: String = "") {
    fun securityTypes(): Set<SecurityType> {
        val c = capabilities.uppercase()
        val types = linkedSetOf<SecurityType>()
        // A result can hold several types, in insertion order. For example,
        // "[WPA2-PSK-CCMP][RSN-SAE-CCMP]" yields WPA3 (from SAE) and WPA2 (from WPA2 and RSN).
        if ("WPA3" in c || "SAE" in c || "OWE" in c) types += SecurityType.WPA3
        if ("WPA2" in c || "RSN" in c) types += SecurityType.WPA2
        // "WPA-" matches "[WPA-PSK-TKIP]" but not "WPA2-", so WPA2 networks are not also counted
        // as WPA.
        if ("WPA-" in c || "[WPA]" in c) types += SecurityType.WPA
        if ("WEP" in c) types += SecurityType.WEP
        if ("WPS" in c) types += SecurityType.WPS
        // NONE appears only when no other marker matched, for example for a bare "[ESS]".
        if (types.isEmpty()) types += SecurityType.NONE
        return types
    }

    companion object { @JvmField val EMPTY = WiFiSecurity() }
}

enum class SignalStrength {
    VERY_WEAK, WEAK, AVERAGE, GOOD, EXCELLENT;

    companion object {
        /**
         * Checks run from strongest down, so the first threshold met wins. For example, -65 dBm
         * fails -60 but meets -70, giving AVERAGE.
         */
        fun of(level: Int): SignalStrength = when {
            level >= -50 -> EXCELLENT
            level >= -60 -> GOOD
            level >= -70 -> AVERAGE
            level >= -80 -> WEAK
            else -> VERY_WEAK
        }
    }
}

enum class WiFiBand { GHZ2, GHZ5, GHZ6 }

enum class WiFiStandard {
    UNKNOWN, LEGACY, N, AC, AX, BE;

    companion object {
        fun of(scanStandard: Int): WiFiStandard = when (scanStandard) {
            ScanResult.WIFI_STANDARD_LEGACY -> LEGACY
            ScanResult.WIFI_STANDARD_11N -> N
            ScanResult.WIFI_STANDARD_11AC -> AC
            ScanResult.WIFI_STANDARD_11AX -> AX
            ScanResult.WIFI_STANDARD_11BE -> BE
            else -> UNKNOWN
        }
    }
}

/** Frequency (MHz), channel width (MHz) and level (dBm) of one network. */
data class SignalInfo(
    val frequency: Int = 0,
    val width: Int = 20,
    val level: Int = -100,
    val standard: WiFiStandard = WiFiStandard.UNKNOWN,
) {
    val band: WiFiBand get() = bandOf(frequency)
    val channel: Int get() = channelOf(frequency)

    fun strength(): SignalStrength = SignalStrength.of(level)

    /** Free-space estimate of the distance to the access point, for example "~4.2m". */
    fun distance(): String {
        if (frequency <= 0) return ""
        // Worked example: 2437 MHz at -50 dBm gives 27.55 - 67.74 + 50 = 9.81; dividing by 20 and
        // raising 10 to that power gives about 3.1 m. The decimal separator follows the default
        // locale.
        val metres = 10.0.pow((27.55 - 20 * log10(frequency.toDouble()) + abs(level)) / 20.0)
        return "~%.1fm".format(metres)
    }

    companion object {
        @JvmField val EMPTY = SignalInfo()

        /**
         * 4900..5924 MHz counts as 5 GHz; everything below 4900 MHz falls to 2.4 GHz.
         */
        fun bandOf(frequency: Int): WiFiBand = when {
            frequency >= 5925 -> WiFiBand.GHZ6
            frequency >= 4900 -> WiFiBand.GHZ5
            else -> WiFiBand.GHZ2
        }

        fun channelOf(frequency: Int): Int = when {
            frequency == 2484 -> 14
            // Integer division maps centre frequencies to channels: 2437 gives 6, 5180 gives 36,
            // 5955 gives 1. Frequencies outside these ranges give 0.
            frequency in 2400..2483 -> (frequency - 2407) / 5
            frequency >= 5925 -> (frequency - 5950) / 5
            frequency >= 4900 -> (frequency - 5000) / 5
            else -> 0
        }

        fun widthOf(channelWidth: Int): Int = when (channelWidth) {
            ScanResult.CHANNEL_WIDTH_40MHZ -> 40
            ScanResult.CHANNEL_WIDTH_80MHZ -> 80
            // 80+80 MHz is reported as 160 MHz wide. Any other value, including the 20 MHz
            // constant, gives 20.
            ScanResult.CHANNEL_WIDTH_160MHZ, ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> 160
            ScanResult.CHANNEL_WIDTH_320MHZ -> 320
            else -> 20
        }
    }
}

data class WiFiAdditional(val vendorName: String = "", val connected: Boolean = false) {
    companion object { @JvmField val EMPTY = WiFiAdditional() }
}

/** One scanned network; id "#ADDD" marks an ad row in the lists. */
data class WiFiItem(
    val identifier: WiFiIdentifier = WiFiIdentifier.EMPTY,
    val security: WiFiSecurity = WiFiSecurity.EMPTY,
    val signal: SignalInfo = SignalInfo.EMPTY,
    val additional: WiFiAdditional = WiFiAdditional.EMPTY,
    val children: List<WiFiItem> = emptyList(),
    val id: String = "",
) {
    val isAd: Boolean get() = id == AD_ID

    companion object {
        const val AD_ID = "#ADDD"
        @JvmField val EMPTY = WiFiItem()

        /**
         * A null SSID, BSSID or capabilities string becomes "". A null connectedBssid never
         * matches, so the item is then not marked connected.
         */
        fun of(scan: ScanResult, connectedBssid: String?): WiFiItem = WiFiItem(
            WiFiIdentifier(scan.SSID ?: "", scan.BSSID ?: ""),
            WiFiSecurity(scan.capabilities ?: ""),
            SignalInfo(scan.frequency, SignalInfo.widthOf(scan.channelWidth), scan.level, WiFiStandard.of(scan.wifiStandard)),
            WiFiAdditional(connected = scan.BSSID != null && scan.BSSID.equals(connectedBssid, ignoreCase = true)),
        )
    }
}

/** One scan: the networks, strongest first. */
data class WiFiData(val items: List<WiFiItem> = emptyList()) {
    /**
     * Returns EMPTY rather than null when no item is connected.
     */
    val connected: WiFiItem get() = items.firstOrNull { it.additional.connected } ?: WiFiItem.EMPTY

    /**
     * Filtering keeps the list order, so each band's networks stay strongest first.
     */
    fun band(band: WiFiBand): List<WiFiItem> = items.filter { it.signal.band == band }

    companion object { @JvmField val EMPTY = WiFiData() }
}
