/*
 * Builds one channel graph notifier for each GraphType value and hands them to the GraphAdapter
 * base.
 */
package app.elvelia

import android.content.Context
import graph.ChannelGraphNotifier
import graph.GraphAdapter
import graphtype.GraphType
import wifimodel.WiFiData
import wifimodel.WiFiItem

/** The channel graphs, one page a band; after each scan the network list goes to [callback]. */
class ChannelGraphAdapter(context: Context, val callback: (List<WiFiItem>) -> Unit) :
    GraphAdapter(GraphType.all.map { ChannelGraphNotifier(context, it) }) {

    override fun update(wiFiData: WiFiData) {
        // The graphs update first, then the same scan's networks go to callback.
        super.update(wiFiData)
        callback.invoke(wiFiData.items)
    }
}
