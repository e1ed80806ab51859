package graphtype

import wifimodel.ChannelRating
import wifimodel.WiFiBand

/** One graph page a band: its title and the channels on its x axis. */
enum class GraphType(val band: WiFiBand, val title: String) {
    GHZ2(WiFiBand.GHZ2, "2.4 GHz"),
    GHZ5(WiFiBand.GHZ5, "5 GHz");

    /**
     * Read from ChannelRating on every access; nothing is cached here.
     */
    val channels: List<Int> get() = ChannelRating.channels(band)

    companion object {
        val all: List<GraphType> get() = entries
    }
}
