package wifimodel

/** How crowded one channel is: the networks whose spectrum overlaps it, and 1 (crowded) to 5 (free) stars. */
data class ChannelRating(val channel: Int, val networks: Int, val stars: Int) {
    companion object {
        private val GHZ2 = (1..13).toList()
        private val GHZ5 = listOf(36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144, 149, 153, 157, 161, 165)
        private val GHZ6 = (1..233 step 4).toList()

        fun channels(band: WiFiBand): List<Int> = when (band) {
            WiFiBand.GHZ2 -> GHZ2
            WiFiBand.GHZ5 -> GHZ5
            WiFiBand.GHZ6 -> GHZ6
        }

        fun frequencyOf(channel: Int, band: WiFiBand): Int = when (band) {
            // Channel 14 sits at 2484 MHz, not at 2407 + 14 × 5 = 2477.
            WiFiBand.GHZ2 -> if (channel == 14) 2484 else 2407 + channel * 5
            WiFiBand.GHZ5 -> 5000 + channel * 5
            WiFiBand.GHZ6 -> 5950 + channel * 5
        }

        /** A channel is 20 MHz wide; a network covers its width around its frequency. */
        fun rate(data: WiFiData, band: WiFiBand): List<ChannelRating> {
            val networks = data.band(band)
            return channels(band).map { channel ->
                val f = frequencyOf(channel, band)
                val count = networks.count {
                    val half = it.signal.width / 2
                    // The spans must overlap; touching edges do not count. A 20 MHz network at
                    // 2437 covers 2427..2447: channel 3 (2412..2432) counts, channel 2
                    // (2407..2427) does not.
                    it.signal.frequency - half < f + 10 && it.signal.frequency + half > f - 10
                }
                // 0 networks gives 5 stars, 1 gives 4, 4 or more give 1.
                ChannelRating(channel, count, (5 - count).coerceIn(1, 5))
            }
        }

        /** The channels with the most stars, fewest networks first. */
        fun best(ratings: List<ChannelRating>, count: Int = 4): List<ChannelRating> =
            ratings.sortedWith(compareBy({ -it.stars }, { it.networks }, { it.channel })).take(count)
    }
}
